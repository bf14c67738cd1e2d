// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd of the AppLovin MAX SDK (com.applovin:applovin-sdk): loadAd() reports loaded; showAd() reports displayed and then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.SimpleMaxAd;
import com.applovin.sdk.AppLovinSdk;

/**
 * Loads always succeed here, and onAdHidden follows display at once; the SDK can fail a load, and
 * it reports hidden only when the user closes the ad.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        AppLovinSdk.runOnMain(() -> {
            ad = new SimpleMaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public void showAd(String placement) {
        final MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        AppLovinSdk.runOnMain(() -> {
            if (listener != null) listener.onAdDisplayed(shown);
            AppLovinSdk.runOnMain(() -> {
                if (listener != null) listener.onAdHidden(shown);
            });
        });
    }

    public void destroy() {
        ad = null;
        listener = null;
    }
}
