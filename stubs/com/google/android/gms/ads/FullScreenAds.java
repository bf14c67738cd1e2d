// Stand-in for (none: shared helper of the stand-ins) of the Google Mobile Ads SDK (play-services-ads): a full-screen ad loads at once and, when shown, reports shown, impression and then dismissed, each posted to the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Reports a full-screen ad's life on its callback: shown, impression, dismissed. */
    public static void show(final FullScreenContentCallback callback) {
        if (callback == null) return;
        MAIN.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            MAIN.post(callback::onAdDismissedFullScreenContent);
        });
    }
}
