/*
 * App-wide in-memory store: put writes into one static LinkedHashMap, which is also exposed as
 * objects.
 */
package app.base;

import java.util.LinkedHashMap;

import checks.Preconditions;

public final class MemoryCache {
    public final static MemoryCache instance;
    public static final LinkedHashMap entries;

    static {
        MemoryCache mcache = new MemoryCache();
        instance = mcache;
        entries = new LinkedHashMap();
    }

    public final void put(String key, Object value) {
        Preconditions.j("LCZA");
        // Insertion order is kept, and putting a duplicate key replaces its value without moving
        // the entry.
        entries.put(key, value);
    }

    public static final LinkedHashMap objects = entries;
}
