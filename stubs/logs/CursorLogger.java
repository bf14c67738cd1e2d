// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: the log tag holder of SQLiteEventStore.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package logs;

public final class CursorLogger {
}
