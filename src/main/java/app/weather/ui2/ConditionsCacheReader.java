/*
 * Supplies a one-shot read of a current-conditions entry from the shared MemoryCache entries map,
 * as a singleton no-argument function that LocationDetailFragment's conditionsLazy calls.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.base.MemoryCache;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.LinkedHashMap;

public final class ConditionsCacheReader extends LambdaBase implements Function0 {
    public static final ConditionsCacheReader INSTANCE = new ConditionsCacheReader();

    @Override
    public final Object invoke() {
        MemoryCache cache = MemoryCache.instance;
        String key = Preconditions.message("");
        Object result;
        try {
            // Takes the entry out of the cache, so it is read only once
            LinkedHashMap entries = MemoryCache.entries;
            Object current = entries.get(key);
            // A missing entry and a CurrentConditionsModel both take this branch; an entry of any
            // other type is left in the map and null is returned.
            if (current == null ? true : current instanceof CurrentConditionsModel) {
                result = entries.get(key);
                entries.remove(key);
            } else {
                result = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    public ConditionsCacheReader() {
        super(0);
    }
}
