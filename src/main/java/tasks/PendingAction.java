package tasks;

/**
 * Stands for a queued action of the SDK task queue merged into ResultTask/ActionTask (kind 1): it carries the
 * queue's listener, which the runnable tells that the action has run.
 */
public final class PendingAction {
    public final TaskQueue.Listener listener;

    public PendingAction(TaskQueue.Listener listener) {
        this.listener = listener;
    }
}
