// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served here).
// There is no Remote Config backend here: a fetch that is due finds no updates (the fetched values stay what they were,
// none at first), records the fetch as done and completes; a fetch within the minimum interval uses the cached values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * fetch() reads the fetched-values cache and chains ConfigFetchTask on the executor to
 * fetchIfCacheExpiredAndNotThrottled; unlike the library, neither branch there can fail or be
 * throttled, and each returns an already completed task.
 */
public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache,
                              ConfigMetadataClient frcMetadata, Map<String, String> customHttpHeaders) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
        this.customHttpHeaders = customHttpHeaders;
    }

    public Task<FetchResponse> fetch() {
        return fetch(frcMetadata.getMinimumFetchIntervalInSeconds());
    }

    public Task<FetchResponse> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> headers = new HashMap<>(customHttpHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        return fetchedConfigsCache.get().continueWithTask(executor,
                new ConfigFetchTask(this, minimumFetchIntervalInSeconds, headers));
    }

    /**
     * The headers are taken but never read in this stub, whereas the library sends them with its
     * backend request.
     */
    Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
                                                           long minimumFetchIntervalInSeconds,
                                                           Map<String, String> customFetchHeaders) {
        Date now = new Date();
        ConfigContainer cached = cachedFetchConfigsTask.isSuccessful() ? cachedFetchConfigsTask.getResult() : null;
        Date lastFetch = frcMetadata.getLastSuccessfulFetchTime();
        // The library checks only the last fetch time and a backoff window here; this stub skips
        // the backoff and also needs a cached container, so with an empty cache the fetch is
        // recorded anew.
        if (cached != null && lastFetch != null
                && now.getTime() - lastFetch.getTime() < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(FetchResponse.forLocalStorageUsed(now));
        }
        frcMetadata.updateLastFetchAsSuccessfulAt(now);
        return Tasks.forResult(FetchResponse.forBackendHasNoUpdates(now, cached));
    }

    /** What one fetch found. */
    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int BACKEND_HAS_NO_UPDATES = 1;
        public static final int LOCAL_STORAGE_USED = 2;

        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        private FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public static FetchResponse forBackendHasNoUpdates(Date fetchTime, ConfigContainer fetchedConfigs) {
            return new FetchResponse(fetchTime, BACKEND_HAS_NO_UPDATES, fetchedConfigs);
        }

        public static FetchResponse forLocalStorageUsed(Date fetchTime) {
            return new FetchResponse(fetchTime, LOCAL_STORAGE_USED, null);
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /**
     * Stands for the continuation the real fetch() chains after reading the fetched-values cache
     * (a lambda calling fetchIfCacheExpiredAndNotThrottled).
     */
    public static class ConfigFetchTask implements Continuation<ConfigContainer, Task<FetchResponse>> {
        private final ConfigFetchHandler handler;
        private final long minimumFetchIntervalInSeconds;
        private final Map<String, String> customFetchHeaders;

        public ConfigFetchTask(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds,
                               Map<String, String> customFetchHeaders) {
            this.handler = handler;
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            this.customFetchHeaders = customFetchHeaders;
        }

        @Override
        public Task<FetchResponse> then(Task<ConfigContainer> task) {
            return handler.fetchIfCacheExpiredAndNotThrottled(task, minimumFetchIntervalInSeconds, customFetchHeaders);
        }
    }
}
