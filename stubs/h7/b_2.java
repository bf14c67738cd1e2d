// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: SynchronizationGuard (R8 name h7.b); nested a_2 is its CriticalSection.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package h7;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
