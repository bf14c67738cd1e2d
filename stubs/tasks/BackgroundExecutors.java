// Stand-in for an executor internal (the delegating scheduled executor of firebase-common's concurrent package, as far as the
// merged cases show: another name of the shared background executor service (see work.TaskExecutors)) whose code was merged into app Runnable classes. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package tasks;

import java.util.concurrent.ExecutorService;

import work.TaskExecutors;

public final class BackgroundExecutors {
    public static final ExecutorService executor = TaskExecutors.instance;
}
