// Stand-in for com.applovin.sdk.AppLovinSdk of the AppLovin MAX SDK (com.applovin:applovin-sdk): one instance per SDK key; initializeSdk() completes at once (reported on the main thread).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String sdkKey;
    private final AppLovinSdkSettings settings;
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(String sdkKey, AppLovinSdkSettings settings) {
        this.sdkKey = sdkKey;
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = INSTANCES.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(sdkKey, settings);
            INSTANCES.put(sdkKey, sdk);
        }
        return sdk;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initializeSdk(final SdkInitializationListener listener) {
        // This marks the SDK initialized at once, before any callback and with no network call;
        // the SDK is initialized only after its setup finishes.
        initialized = true;
        if (listener == null) return;
        final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
        };
        MAIN.post(() -> listener.onSdkInitialized(configuration));
    }

    /** Posts to the main thread, as the SDK delivers its callbacks. */
    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }
}
