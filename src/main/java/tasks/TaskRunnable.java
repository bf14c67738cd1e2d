package tasks;

/**
 * Runs a task handed to it on the thread it is started on (AdInitializer starts the ad test-device setup in a new thread with it).
 */
public final class TaskRunnable implements Runnable {
    public final Object task;
    public final int kind;

    public TaskRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((Runnable) this.task).run();
    }
}
