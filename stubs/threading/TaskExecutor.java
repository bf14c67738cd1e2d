// Stand-in for an executor internal (the delegating scheduled executor of firebase-common's concurrent package, as far as the
// merged cases show: the completer passed with each delegated command) whose code was merged into app Runnable classes. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package threading;

public interface TaskExecutor {
    interface ExecutorListener extends ResultListener {
    }
}
