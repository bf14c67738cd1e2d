// Stand-in for an internal of Firebase components (firebase-components) whose code was merged into an app class: EventHandler (the EventBus subscriber).
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package events;

public interface EventListener {
    void onEvent(EventData event);
}
