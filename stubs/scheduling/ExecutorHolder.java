// Stand-in for an executor internal (the delegating scheduled executor of firebase-common's concurrent package, as far as the
// merged cases show: the service that holds the delegate executor) whose code was merged into app Runnable classes. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package scheduling;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
