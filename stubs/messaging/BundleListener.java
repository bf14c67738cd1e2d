// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (a listener that receives a Bundle). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package messaging;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
