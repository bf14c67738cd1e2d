// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: TransportContext.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package transport;

public class EventContext {
}
