// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (a task queue and its completion listeners). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package sync;

public interface TaskQueue {
    interface Listener {
        void onComplete();
    }

    interface CompletionListener extends Listener {
    }
}
