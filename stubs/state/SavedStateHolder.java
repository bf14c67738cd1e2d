// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (a holder of a Bundle listener). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package state;

import messaging.BundleListener;

public class SavedStateHolder {
    public BundleListener listener;
}
