/*
 * Hands out a List stored in the shared MemoryCache map and serves as the initializer of
 * HourlyForecastFragment's hourly-list lazy value. The key comes from Preconditions.decode. A List
 * found under it is returned and removed, so it is handed over only once. A value of another type
 * stays in the map and null is returned.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;

import app.base.MemoryCache;
import checks.Preconditions;
import lambdas.LambdaBase;

public final class CachedHourlyListReader extends LambdaBase implements Function0 {
    public static final CachedHourlyListReader INSTANCE = new CachedHourlyListReader();

    public CachedHourlyListReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache cache = MemoryCache.instance;
        String name = Preconditions.decode("");

        try {
            LinkedHashMap entries = MemoryCache.entries;
            Object data = entries.get(name);
            // Take the entry out only when it is missing or of the expected type
            if (data != null ? data instanceof List : true) {
                List hourlyList = (List) entries.get(name);
                entries.remove(name);
                return hourlyList;
            }
        } catch (Exception e) {
            // Any failure while reading the map is printed and the method falls through to return
            // null, the same result as a wrong-typed entry.
            e.printStackTrace();
        }

        return null;
    }
}
