package app.weather.ui2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import app.base.MemoryCache;

import java.util.LinkedHashMap;

public final class CurrentConditionsCacheReader extends be.g_2 implements ae.a_2 {
    public static final CurrentConditionsCacheReader INSTANCE = new CurrentConditionsCacheReader();

    public CurrentConditionsCacheReader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MemoryCache instance = MemoryCache.instance;
        String val = x5.q_2.j("");
        try {
            LinkedHashMap linkedHashMap = MemoryCache.entries;
            Object cached = linkedHashMap.get(val);
            // Takes the cached entry out of the memory cache when it is missing or of the expected type
            if (cached == null || cached instanceof CurrentConditionsModel) {
                CurrentConditionsModel model = (CurrentConditionsModel) linkedHashMap.get(val);
                linkedHashMap.remove(val);
                return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
