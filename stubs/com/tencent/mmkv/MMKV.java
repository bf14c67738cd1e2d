/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load in the JVM.
 * Only the members the app calls; values live in the app's SharedPreferences file "mmkv.default".
 * Like MMKV, a value read as another type than it was written answers the default instead of failing, and an empty key
 * stores nothing and reads the default.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, int value) { return !key.isEmpty() && prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return !key.isEmpty() && prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, boolean value) { return !key.isEmpty() && prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, String value) { return !key.isEmpty() && prefs.edit().putString(key, value).commit(); }

    /** The value stored under key, or null: MMKV keeps nothing under an empty key. */
    private Object stored(String key) {
        return key.isEmpty() ? null : prefs.getAll().get(key);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = stored(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = stored(key);
        return v instanceof Long ? (Long) v : v instanceof Integer ? (Integer) v : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = stored(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = stored(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public long count() {
        return prefs.getAll().size();
    }

    public int importFromSharedPreferences(SharedPreferences source) {
        SharedPreferences.Editor editor = prefs.edit();
        Map<String, ?> all = source.getAll();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
        }
        editor.commit();
        return all.size();
    }
}
