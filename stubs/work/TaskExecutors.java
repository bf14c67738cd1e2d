// Stand-in for an executor internal (the delegating scheduled executor of firebase-common's concurrent package, as far as the
// merged cases show: the shared background executor service) whose code was merged into app Runnable classes. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService instance = Executors.newCachedThreadPool();
}
