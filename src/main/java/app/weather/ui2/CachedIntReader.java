/*
 * Reads and removes an Integer from the shared MemoryCache map under a key from
 * Preconditions.decode, for the cachedInt lazy value in HourlyForecastFragment. Unlike the List
 * and location readers, it never yields null: a missing entry, a value of another type or an
 * exception all give 0.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import app.base.MemoryCache;
import checks.Preconditions;
import lambdas.LambdaBase;

public final class CachedIntReader extends LambdaBase implements Function0 {
    public static final CachedIntReader INSTANCE = new CachedIntReader();

    public CachedIntReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache memoryCache = MemoryCache.instance;
        String key = Preconditions.decode("");
        Integer cache;

        try {
            LinkedHashMap entries = MemoryCache.entries;
            Object data = entries.get(key);
            // Take the entry out only when it is missing or of the expected type
            if (data != null ? data instanceof Integer : true) {
                cache = (Integer) entries.get(key);
                entries.remove(key);
            } else {
                cache = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            cache = null;
        }

        // The Integer is unboxed and boxed again as the Object result, so a stored 7 gives 7,
        // while the null from a missing entry or failed read becomes 0.
        return cache != null ? cache.intValue() : 0;
    }
}
