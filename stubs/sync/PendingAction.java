// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (a pending action with its completion listener). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package sync;

public class PendingAction {
    public TaskQueue.CompletionListener listener;
}
