// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served here).
// Answers the defaults the app sets (setDefaultsAsync) unless activated values say otherwise; fetch and fetchAndActivate
// complete without a network (there is no backend: nothing new is fetched). Values live in memory, fetch settings in
// the SharedPreferences "frc_firebase_activate_settings" like the real metadata. The nested ConfigFetchTask and
// ConfigFetchSuccessHandler stand for the library's lambdas the decompiled code names.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /** The continuation fetch() ends with: the fetch response is not passed on. */
    public static final SuccessContinuation<ConfigFetchHandler.FetchResponse, Void> AFTER_FETCH =
            response -> Tasks.forResult(null);

    private static FirebaseRemoteConfig instance;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler valueStore;

    public FirebaseRemoteConfig(Context context) {
        ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase Background Thread");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = background;
        this.fetchedConfigsCache = new ConfigCacheClient("fetch");
        this.activatedConfigsCache = new ConfigCacheClient("activate");
        this.defaultConfigsCache = new ConfigCacheClient("defaults");
        this.frcMetadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_activate_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(background, fetchedConfigsCache, frcMetadata, new HashMap<>());
        this.valueStore = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    }

    /** The instance for the running application (the real one comes from the default FirebaseApp). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Context context = currentApplication();
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Task<Void> fetch() {
        return fetchHandler.fetch().onSuccessTask(DirectExecutor.INSTANCE, AFTER_FETCH);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetchHandler.fetch(minimumFetchIntervalInSeconds).onSuccessTask(DirectExecutor.INSTANCE, AFTER_FETCH);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, new ConfigFetchSuccessHandler(this));
    }

    /** Makes the last fetched values the active ones; true when they were newer than the active ones. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        ConfigContainer activated = activatedConfigsCache.getBlocking();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        activatedConfigsCache.put(fetched);
        fetchedConfigsCache.clear();
        return Tasks.forResult(true);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, new ConfigFetchTask(this, settings, 0));
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        ConfigContainer container = ConfigContainer.fromMap(defaults, new Date(0L));
        return defaultConfigsCache.put(container).onSuccessTask(DirectExecutor.INSTANCE, unused -> Tasks.forResult(null));
    }

    public String getString(String key) {
        return valueStore.getString(key);
    }

    public boolean getBoolean(String key) {
        return valueStore.getBoolean(key);
    }

    public long getLong(String key) {
        return valueStore.getLong(key);
    }

    /**
     * Stands for the library's Callable that setConfigSettingsAsync runs on the executor (kind 0: store the settings
     * in the metadata), a merged lambda class in the app's build.
     */
    public static class ConfigFetchTask implements Callable<Void> {
        private final FirebaseRemoteConfig config;
        private final FirebaseRemoteConfigSettings settings;
        private final int kind;

        public ConfigFetchTask(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings, int kind) {
            this.config = config;
            this.settings = settings;
            this.kind = kind;
        }

        @Override
        public Void call() {
            if (kind != 0) {
                throw new IllegalArgumentException("Unknown task kind " + kind);
            }
            config.frcMetadata.setConfigSettings(settings);
            return null;
        }
    }

    /** Stands for the continuation fetchAndActivate() runs after a successful fetch: activate(). */
    public static class ConfigFetchSuccessHandler implements SuccessContinuation<Void, Boolean> {
        private final FirebaseRemoteConfig config;

        public ConfigFetchSuccessHandler(FirebaseRemoteConfig config) {
            this.config = config;
        }

        @Override
        public Task<Boolean> then(Void unused) {
            return config.activate();
        }
    }
}
