// Stand-in for com.applovin.mediation.ads.MaxAdView of the AppLovin MAX SDK (com.applovin:applovin-sdk): a FrameLayout banner; loadAd() reports loaded and displayed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.SimpleMaxAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean destroyed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * This always succeeds without a network request, reporting loaded and then displayed; the SDK
     * can call onAdLoadFailed instead.
     */
    public void loadAd() {
        AppLovinSdk.runOnMain(() -> {
            if (destroyed || listener == null) return;
            MaxAd ad = new SimpleMaxAd(adUnitId, MaxAdFormat.BANNER);
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
