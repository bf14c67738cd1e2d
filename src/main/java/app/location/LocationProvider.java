/*
 * Process-wide entry point for getting a device location. The static initializer resolves the
 * platform LocationManager from App.instance, which must already be set when the class is first
 * used. requestLocation runs a RequestLocationTask on Dispatchers.IO and suspends the caller until
 * it yields a Location or null.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.jaldafen.channel.forecast.live.weather.base.App;
import checks.Preconditions;

public final class LocationProvider {
    public final static LocationProvider instance;
    /**
     * Shared with RequestLocationTask, which reads it directly for provider checks and last-known
     * lookups.
     */
    public final static LocationManager manager;

    public final Object requestLocation(
            final boolean useCache,
            final Continuation<? super Location> $completion
    ) {
        // The task is built with a null completion; withContext makes the running copy through its
        // create method.
        return BuildersKt.withContext(
                Dispatchers.getIO(), new RequestLocationTask(
                        useCache, null
                ), $completion
        );
    }

    static {
        instance = new LocationProvider();
        Context context = App.instance;
        Preconditions.checkNotNull(context);
        Object systemService = context.getSystemService(
                LocationManager.class
        );
        Preconditions.checkNotNull(
                systemService, Preconditions.stringOf("")
        );
        manager = (LocationManager) systemService;
    }

    /**
     * Declared after the static block, so it is assigned after instance is set and never holds
     * null.
     */
    public final static LocationProvider INSTANCE = instance;

    public final Object getLastLocation(final boolean useCache, final Continuation<? super Location> $completion) {
        // Same behavior as requestLocation; useCache is passed through unchanged.
        return requestLocation(useCache, $completion);
    }
}
