/*
 * Pulls the forecast list out of the shared MemoryCache and deletes the entry, so only the first
 * caller sees it; the fragment caches that first result through a lazy.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.base.MemoryCache;

import java.util.LinkedHashMap;
import java.util.List;

public final class ForecastListCacheReader extends LambdaBase implements Function0 {
    public static final ForecastListCacheReader INSTANCE = new ForecastListCacheReader();

    public ForecastListCacheReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache instance = MemoryCache.instance;
        String val = Preconditions.decode("");
        try {
            LinkedHashMap linkedHashMap = MemoryCache.entries;
            Object cached = linkedHashMap.get(val);
            // Takes the cached entry out of the memory cache when it is missing or of the expected type
            if (cached == null || cached instanceof List) {
                // The element type is not checked, so any List stored under the key is returned.
                List list = (List) linkedHashMap.get(val);
                linkedHashMap.remove(val);
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when no entry exists, when the entry is not a List (it is then left in place), or
        // after a printed exception.
        return null;
    }
}
