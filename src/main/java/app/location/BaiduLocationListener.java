/*
 * Receives a BDLocation callback and completes the waiting continuation with a checked Location or
 * with null. The done flag, checked while locking the continuation, lets this listener and the
 * timeout path race without both resuming. After a result is handled the listener detaches itself
 * from the client and clears the static StringUtils.listener.
 */
package app.location;

import kotlin.coroutines.Continuation;

import android.location.Location;

import app.text.StringUtils;

import com.baidu.location.BDLocation;

public final class BaiduLocationListener extends j5.a_2 {
    /**
     * Shared with the request and its timeout task; it becomes true once any of them has resumed
     * the continuation.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final Continuation<Location> continuation;

    public final j5.e_2 client;

    @Override
    public final void b(BDLocation location) {
        // A null callback, or status 167, 62 or 63 in field s, counts as no location and resumes
        // with null.
        if (location == null || location.s == 167 || location.s == 62 || location.s == 63) {
            synchronized (continuation) {
                if (!done.element) {
                    continuation.resumeWith(null);
                }
                done.element = true;
            }
        } else if (!done.element) {
            // Field u becomes the latitude and v the longitude; the provider name is empty.
            Location wgs84 = new Location("");
            wgs84.setLatitude(location.u);
            wgs84.setLongitude(location.v);
            try {
                double latitude = wgs84.getLatitude();
                double longitude = wgs84.getLongitude();
                // Rejects out-of-range values, the exact point 0,0 and the double extremes; for
                // example latitude 91.0, or 0.0 with 0.0, resumes with null, while 12.5, 45.0
                // resumes with the Location.
                if (!(latitude > 90.0 || latitude < -90.0 || longitude > 180.0 ||
                      longitude < -180.0 || (latitude == 0.0 && longitude == 0.0) ||
                      latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE ||
                      latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE)) {
                    // The flag is checked again under the lock because the timeout path may have
                    // resumed since the first check; resuming a SafeContinuation twice throws
                    // IllegalStateException.
                    synchronized (continuation) {
                        if (!done.element) {
                            continuation.resumeWith(wgs84);
                        }
                        done.element = true;
                    }
                } else {
                    synchronized (continuation) {
                        if (!done.element) {
                            continuation.resumeWith(null);
                        }
                        done.element = true;
                    }
                }
            } catch (Exception e) {
                synchronized (continuation) {
                    if (!done.element) {
                        continuation.resumeWith(null);
                    }
                    done.element = true;
                }
            }
        } else {
            return;
        }
        // The listener is detached only while one is registered globally; f is called on the
        // client either way.
        if (StringUtils.listener != null) {
            client.g(this);
            StringUtils.listener = null;
        }
        client.f();
    }

    @Override
    public final void a() {}

    public BaiduLocationListener(kotlin.jvm.internal.Ref.BooleanRef done, Continuation<? super Location> continuation, j5.e_2 client) {
        this.done = done;
        this.continuation = (Continuation<Location>) continuation;
        this.client = client;
    }
}
