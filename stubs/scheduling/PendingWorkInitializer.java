// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: WorkInitializer (its store and its WorkScheduler).
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package scheduling;

import storage.LocalEventStore;
import transport.EventContext;

public final class PendingWorkInitializer {
    public interface Scheduler {
        void schedule(EventContext context, int attemptNumber);
    }

    public final LocalEventStore store;
    public final Scheduler scheduler;

    public PendingWorkInitializer(LocalEventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
