// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (firebase-config, not served here):
// fetch settings and the last fetch time, kept in the SharedPreferences `frcMetadata` as the real one does.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Date;

public class ConfigMetadataClient {
    static final String FETCH_TIMEOUT_IN_SECONDS_KEY = "fetch_timeout_in_seconds";
    static final String MINIMUM_FETCH_INTERVAL_IN_SECONDS_KEY = "minimum_fetch_interval_in_seconds";
    static final String LAST_SUCCESSFUL_FETCH_TIME_IN_MILLIS_KEY = "last_fetch_time_in_millis";
    static final long NO_FETCH_TIME = -1L;

    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return frcMetadata.getLong(MINIMUM_FETCH_INTERVAL_IN_SECONDS_KEY,
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        frcMetadata.edit()
                .putLong(FETCH_TIMEOUT_IN_SECONDS_KEY, settings.getFetchTimeoutInSeconds())
                .putLong(MINIMUM_FETCH_INTERVAL_IN_SECONDS_KEY, settings.getMinimumFetchIntervalInSeconds())
                .commit();
    }

    public Date getLastSuccessfulFetchTime() {
        long millis = frcMetadata.getLong(LAST_SUCCESSFUL_FETCH_TIME_IN_MILLIS_KEY, NO_FETCH_TIME);
        // With no fetch stored this stub returns null, where the real client returns a Date of -1
        // ms.
        return millis == NO_FETCH_TIME ? null : new Date(millis);
    }

    public void updateLastFetchAsSuccessfulAt(Date fetchTime) {
        // Only the time is stored here; the real client also records the last fetch status as
        // success.
        frcMetadata.edit().putLong(LAST_SUCCESSFUL_FETCH_TIME_IN_MILLIS_KEY, fetchTime.getTime()).commit();
    }
}
