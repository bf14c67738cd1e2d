// Stand-in for com.anythink.interstitial.api.ATInterstitial of the Anythink/TopOn SDK: load() reports loaded; show() reports shown and then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

/**
 * Loading marks the ad ready after one main-thread post and never fails; show acts only when
 * ready, then reports shown and closed without displaying anything.
 */
public class ATInterstitial {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        loading = true;
        MAIN.post(() -> {
            loading = false;
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void load() {
        load(null);
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        MAIN.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
            MAIN.post(() -> {
                if (listener != null) listener.onInterstitialAdClose(info);
            });
        });
    }
}
