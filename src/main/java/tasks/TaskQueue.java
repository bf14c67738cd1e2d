package tasks;

/**
 * Stands for the task queue of a served SDK whose runnables R8 merged into the app's task classes
 * (ResultTask and ActionTask, kind 1): only its listener type, told when the queue has run.
 */
public final class TaskQueue {
    public interface Listener {
        void onComplete();
    }
}
