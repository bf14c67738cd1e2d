package tracking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * App class: remembers when each key (ad unit id or placement) was last recorded, for {@code timeout} ms.
 * {@link #isTracked} is true while a key's record is younger than the timeout.
 */
public final class AdTracker<K> {
    public long timeout;
    private final Map<K, Long> recorded = new HashMap<>();

    public AdTracker(long duration, TimeUnit unit) {
        this.timeout = unit.toMillis(duration);
    }

    public synchronized boolean isTracked(K key) {
        Long at = recorded.get(key);
        if (at == null) return false;
        if (System.currentTimeMillis() - at >= timeout) {
            recorded.remove(key);
            return false;
        }
        return true;
    }

    /** True when {@code key} was not recorded within the timeout (its interval has passed). */
    public boolean isAllowed(K key) {
        return !isTracked(key);
    }

    public synchronized void put(K key) {
        recorded.put(key, System.currentTimeMillis());
    }

    /** Records {@code key} now in {@code tracker} (null-safe). */
    public static <K> void track(AdTracker<K> tracker, K key) {
        if (tracker != null && key != null) tracker.put(key);
    }
}
