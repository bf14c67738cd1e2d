package events;

/**
 * App event (posted on app.event.EventBus): a native ad for a slot is ready to show.
 * Fields in constructor order; the 6-argument form is the 7-argument one with {@code max = false}.
 */
public final class AdEvent {
    public final String slotId;
    public final String unitId;
    public final boolean secondary;
    public final long loadTime;
    public final boolean fromCache;
    public final boolean force;
    public final boolean max;

    public AdEvent(String slotId, String unitId, boolean secondary, long loadTime, boolean fromCache, boolean force, boolean max) {
        this.slotId = slotId;
        this.unitId = unitId;
        this.secondary = secondary;
        this.loadTime = loadTime;
        this.fromCache = fromCache;
        this.force = force;
        this.max = max;
    }

    public AdEvent(String slotId, String unitId, boolean secondary, long loadTime, boolean fromCache, boolean force) {
        this(slotId, unitId, secondary, loadTime, fromCache, force, false);
    }
}
