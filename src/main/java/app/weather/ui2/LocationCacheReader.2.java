/*
 * Hands the location stored in MemoryCache to its first reader and removes it from the cache; the
 * fragment reads it lazily and finishes its activity when the result is null.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import app.base.MemoryCache;

import java.util.LinkedHashMap;

public final class LocationCacheReader extends LambdaBase implements Function0 {
    public static final LocationCacheReader INSTANCE = new LocationCacheReader();

    public LocationCacheReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache instance = MemoryCache.instance;
        // Key under which the location is looked up, decoded per call.
        String val = Preconditions.decode("");
        try {
            LinkedHashMap linkedHashMap = MemoryCache.entries;
            Object cached = linkedHashMap.get(val);
            // Takes the cached entry out of the memory cache when it is missing or of the expected type
            if (cached == null || cached instanceof LocationObject) {
                LocationObject object = (LocationObject) linkedHashMap.get(val);
                // After removal, a second invoke finds no entry and returns null.
                linkedHashMap.remove(val);
                return object;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null also when the stored value is not a LocationObject; that value is left untouched.
        return null;
    }
}
