package app.weather.ui2;

import app.base.MemoryCache;

import java.util.LinkedHashMap;
import java.util.List;

public final class ForecastListCacheReader extends be.g_2 implements ae.a_2 {
    public static final ForecastListCacheReader INSTANCE = new ForecastListCacheReader();

    public ForecastListCacheReader() {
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
            if (cached == null || cached instanceof List) {
                List list = (List) linkedHashMap.get(val);
                linkedHashMap.remove(val);
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
