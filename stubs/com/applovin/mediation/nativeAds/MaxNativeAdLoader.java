// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader of the AppLovin MAX SDK (com.applovin:applovin-sdk): loadAd() reports one loaded native ad with its view; render() puts the ad in a given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.SimpleMaxAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private final Set<MaxAd> live = new HashSet<>();

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.runOnMain(() -> {
            MaxAd ad = new SimpleMaxAd(adUnitId, MaxAdFormat.NATIVE);
            live.add(ad);
            if (listener != null) listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        });
    }

    /**
     * This only checks the view and that the ad is live; the SDK fills the view with the ad's
     * assets.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view != null && live.contains(ad);
    }

    public void destroy(MaxAd ad) {
        live.remove(ad);
    }

    public void destroy() {
        live.clear();
        listener = null;
    }
}
