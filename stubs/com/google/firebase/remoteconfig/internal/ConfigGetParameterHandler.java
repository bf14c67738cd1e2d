// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler (firebase-config, not served here):
// reads a parameter from the activated values, then from the defaults. The decompiled code calls its parts by other
// names: active/defaults (the two caches), getSnapshot (getConfigsFromCache), getString(cache, key) (getStringFromCache),
// notifyRead (callListeners), logMissing (logParameterValueDoesNotExist).
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import org.json.JSONException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient active;
    public final ConfigCacheClient defaults;
    private final List<BiConsumer<String, ConfigContainer>> listeners = new CopyOnWriteArrayList<>();

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.active = activatedConfigsCache;
        this.defaults = defaultConfigsCache;
    }

    public static ConfigContainer getSnapshot(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    public static String getString(ConfigCacheClient cache, String key) {
        ConfigContainer container = getSnapshot(cache);
        if (container == null) {
            return null;
        }
        try {
            return container.values.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void logMissing(String key, String valueType) {
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", valueType, key));
    }

    /** Adds a listener told of each parameter read from the activated values. */
    public void addListener(BiConsumer<String, ConfigContainer> listener) {
        listeners.add(listener);
    }

    public void notifyRead(String key, ConfigContainer container) {
        if (container == null) {
            return;
        }
        // Each listener runs here on the reading thread, one after another, where the real handler
        // passes each call to its executor.
        for (BiConsumer<String, ConfigContainer> listener : listeners) {
            listener.accept(key, container);
        }
    }

    public String getString(String key) {
        String value = getString(active, key);
        if (value != null) {
            notifyRead(key, getSnapshot(active));
            return value;
        }
        value = getString(defaults, key);
        if (value != null) {
            return value;
        }
        logMissing(key, "String");
        return "";
    }

    public boolean getBoolean(String key) {
        String value = getString(active, key);
        if (value != null) {
            if (TRUE_PATTERN.matcher(value).matches()) {
                notifyRead(key, getSnapshot(active));
                return true;
            }
            if (FALSE_PATTERN.matcher(value).matches()) {
                notifyRead(key, getSnapshot(active));
                return false;
            }
        }
        value = getString(defaults, key);
        if (value != null) {
            if (TRUE_PATTERN.matcher(value).matches()) {
                return true;
            }
            if (FALSE_PATTERN.matcher(value).matches()) {
                return false;
            }
        }
        logMissing(key, "Boolean");
        return false;
    }

    public long getLong(String key) {
        Long value = getLong(active, key);
        if (value != null) {
            notifyRead(key, getSnapshot(active));
            return value;
        }
        value = getLong(defaults, key);
        if (value != null) {
            return value;
        }
        logMissing(key, "Long");
        return 0L;
    }

    private static Long getLong(ConfigCacheClient cache, String key) {
        ConfigContainer container = getSnapshot(cache);
        if (container == null) {
            return null;
        }
        try {
            return container.values.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
