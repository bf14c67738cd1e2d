// Stand-in for an executor internal (the delegating scheduled executor of firebase-common's concurrent package, as far as the
// merged cases show: another name of the service that holds the delegate executor (see scheduling.ExecutorHolder)) whose code was merged into app Runnable classes. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package tasks;

import java.util.concurrent.Executor;

public class ExecutorHolder extends scheduling.ExecutorHolder {
    public ExecutorHolder(Executor executor) {
        super(executor);
    }
}
