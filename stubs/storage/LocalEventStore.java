// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: EventStore.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package storage;

import transport.EventContext;

public interface LocalEventStore {
    int cleanUp();

    Iterable<EventContext> loadActiveContexts();
}
