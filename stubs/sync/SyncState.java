// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (the state whose pending list the completion case reads). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package sync;

import java.util.ArrayList;

public class SyncState {
    public final ArrayList items = new ArrayList();
    public final ArrayList queue = items;
}
