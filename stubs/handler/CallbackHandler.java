// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (a completion handler). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package handler;

public interface CallbackHandler {
    void dispatch();
}
