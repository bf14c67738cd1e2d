// Stand-in for com.anythink.core.api.ATSDK of the Anythink/TopOn SDK: init completes at once; GDPR level answers "personalized" (0) unless set; the EU-traffic check answers false.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stores the init flag and GDPR level in static fields and answers callbacks on the main thread;
 * unlike the SDK, it shows no consent page and runs no network check.
 */
public class ATSDK {
    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;
    public static final int UNKNOWN = 2;

    private static boolean networkLogDebug;
    private static boolean initialized;
    private static int gdprLevel = PERSONALIZED;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static boolean isInited() {
        return initialized;
    }

    public static void integrationChecking(Context context) {
    }

    public static boolean isCnSDK() {
        return false;
    }

    public static int getGDPRDataLevel(Context context) {
        return gdprLevel;
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {
        gdprLevel = level;
    }

    public static void showGdprAuth(Context context, final ATGDPRAuthCallback callback) {
        MAIN.post(() -> callback.onAuthResult(gdprLevel));
    }

    public static void checkIsEuTraffic(Context context, final NetTrafficeCallback callback) {
        MAIN.post(() -> callback.onResultCallback(false));
    }

    public static void testModeDeviceInfo(Context context, final DeviceInfoCallback callback) {
        MAIN.post(() -> callback.deviceInfo(""));
    }
}
