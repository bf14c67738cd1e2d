/*
 * Hands out a LocationObject kept in the shared MemoryCache map under a key from
 * Preconditions.decode, as the initializer of HourlyForecastFragment's location lazy value. A
 * matching entry is removed as it is returned. A wrong-typed entry or a read error leaves null,
 * which makes initViews finish the activity.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import java.util.LinkedHashMap;

import app.base.MemoryCache;
import checks.Preconditions;
import lambdas.LambdaBase;

public final class CachedLocationReader extends LambdaBase implements Function0 {
    public static final CachedLocationReader INSTANCE = new CachedLocationReader();

    public CachedLocationReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache cache = MemoryCache.instance;
        String key = Preconditions.decode("");

        try {
            LinkedHashMap entries = MemoryCache.entries;
            Object data = entries.get(key);
            // Take the entry out only when it is missing or of the expected type
            if (data != null ? data instanceof LocationObject : true) {
                LocationObject location = (LocationObject) entries.get(key);
                entries.remove(key);
                return location;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
