package app.base;

import java.util.LinkedHashMap;

import x5.q_2;

public final class MemoryCache {
    public final static MemoryCache instance;
    public static final LinkedHashMap entries;

    static {
        MemoryCache mcache = new MemoryCache();
        instance = mcache;
        entries = new LinkedHashMap();
    }

    public final void put(String key, Object value) {
        q_2.j("LCZA");
        entries.put(key, value);
    }

}
