/*
 * Hands out a List of interval beans kept in the shared MemoryCache map, as the initializer of
 * HourlyForecastFragment's intervals lazy value. A List entry is returned and removed so it is
 * consumed once. A wrong-typed entry stays in place and null is returned.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;

import app.base.MemoryCache;
import checks.Preconditions;
import lambdas.LambdaBase;

public final class CachedIntervalsReader extends LambdaBase implements Function0 {
    public static final CachedIntervalsReader INSTANCE = new CachedIntervalsReader();

    public CachedIntervalsReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache cache = MemoryCache.instance;
        String name = Preconditions.decode("");

        try {
            LinkedHashMap entries = MemoryCache.entries;
            Object value = entries.get(name);
            // Take the entry out only when it is missing or of the expected type
            if (value != null ? value instanceof List : true) {
                List data = (List) entries.get(name);
                entries.remove(name);
                return data;
            }
        } catch (Exception e) {
            // Errors are only printed, and the caller then gets null, which initViews treats as
            // having no intervals to attach.
            e.printStackTrace();
        }

        return null;
    }
}
