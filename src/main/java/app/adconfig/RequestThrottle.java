package app.adconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * App class: spaces ad requests of one kind (1 = app open, 2 = native): a kind is blocked for
 * {@link #MIN_GAP_MS} after a recorded request.
 */
public final class RequestThrottle {
    public static final RequestThrottle instance = new RequestThrottle();
    public static final long MIN_GAP_MS = 1000L;

    private final Map<Long, Long> lastRequest = new HashMap<>();

    public synchronized boolean isBlocked(long kind) {
        Long at = lastRequest.get(kind);
        return at != null && System.currentTimeMillis() - at < MIN_GAP_MS;
    }

    public synchronized void record(long kind) {
        lastRequest.put(kind, System.currentTimeMillis());
    }
}
