// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK (play-services-ads): a native ad whose assets are empty (no creative is fetched); destroy() releases it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String adUnitId;
    final AdListener adListener;
    private boolean destroyed;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /** An image asset. */
    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();

        public abstract android.net.Uri getUri();

        public abstract double getScale();
    }

    // Creative assets: none is fetched here, so every asset is absent (null / empty), as for an ad without them.
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public java.util.List<Image> getImages() {
        return new java.util.ArrayList<>();
    }

    public String getAdvertiser() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
