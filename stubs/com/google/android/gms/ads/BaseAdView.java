// Stand-in for com.google.android.gms.ads.BaseAdView of the Google Mobile Ads SDK (play-services-ads): a ViewGroup; loadAd() reports loaded, then an impression, on its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The request and size are ignored and no failure is ever reported, unlike the SDK, which may
     * call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        FullScreenAds.post(() -> {
            if (destroyed || adListener == null) return;
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
