package app.tasks;

/**
 * The callback pair of the background task runner that R8 merged into the app's runnables (TaskRunnable's default
 * branch): a Callable runs off the caller's thread and its listener receives the value or the exception.
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    /** What a task hands its outcome to. */
    public interface ExecutorListener {
    }

    /** A listener that takes the value a task returned, or the exception it threw. */
    public interface ResultListener extends ExecutorListener {
        void deliverResult(Object result);

        void deliverError(Exception error);
    }
}
