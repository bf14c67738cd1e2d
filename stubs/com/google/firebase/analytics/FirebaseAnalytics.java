// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which is not used here.
// Events and user properties go to an in-memory measurement client (zzef) and to android.util.Log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private final zzef zzb;

    private FirebaseAnalytics(zzef client) {
        this.zzb = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(zzef.getInstance());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        zzb.zzy(name, params);
    }

    public void setUserProperty(String name, String value) {
        zzb.setUserProperty(name, value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        zzb.zzL(enabled);
    }
}
