/*
 * Wraps MMKV behind typed get and put calls. init must run before ensureOpen, because ensureOpen
 * opens the default instance only once initialized is set. Until then every getter returns its
 * default and every put or remove is dropped without error.
 */
package storage;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** The app's key-value store over MMKV; AppPreferences opens it once ({@link #init}, {@link #ensureOpen}). */
public final class MmkvStore {
    /**
     * Stays null until ensureOpen runs after init, and every accessor checks it before touching
     * MMKV.
     */
    public MMKV mmkv;
    private boolean initialized;

    public final void init(Context context) {
        // The flag limits MMKV.initialize to one call per instance, so later calls do nothing.
        if (!initialized) {
            MMKV.initialize(context);
            initialized = true;
        }
    }

    public final void ensureOpen() {
        // A second call keeps the existing instance, and a call made before init leaves mmkv null.
        if (mmkv == null && initialized) {
            mmkv = MMKV.defaultMMKV();
        }
    }

    public final int getInt(String key, int defaultValue) {
        // For example, getInt("k", 5) returns 5 while mmkv is still null, whatever is stored under
        // "k".
        return mmkv != null ? mmkv.decodeInt(key, defaultValue) : defaultValue;
    }

    public final int readInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return mmkv != null ? mmkv.decodeLong(key, defaultValue) : defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return mmkv != null ? mmkv.decodeBool(key, defaultValue) : defaultValue;
    }

    public final String getString(String key, String defaultValue) {
        return mmkv != null ? mmkv.decodeString(key, defaultValue) : defaultValue;
    }

    public final void putInt(String key, int value) {
        if (mmkv != null) mmkv.encode(key, value);
    }

    /**
     * This is the same write as putInt under another name.
     */
    public final void put(String key, int value) {
        putInt(key, value);
    }

    public final void putLong(String key, long value) {
        if (mmkv != null) mmkv.encode(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        if (mmkv != null) mmkv.encode(key, value);
    }

    public final void putString(String key, String value) {
        if (mmkv != null) mmkv.encode(key, value);
    }

    public final void remove(String key) {
        if (mmkv != null) mmkv.removeValueForKey(key);
    }
}
