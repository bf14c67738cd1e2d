package app.nativead;

import android.content.Context;
import android.view.LayoutInflater;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.NativeAdManager;
import model.AdSlot;

// The AppLovin MAX counterpart of NativeAdLayout: the slot's MAX layout inflated into a MaxNativeAdView, into which the
// slot's NativeAdManager renders the loaded MAX native ad.
public final class ApplovinAdView extends AdSlotLayout {

    public MaxAd nativeAd;
    public MaxNativeAdListener adListener;
    public MaxNativeAdView maxAdView;

    public ApplovinAdView(Context context, int layoutID, AdSlot adSlot) {
        super(context, layoutID, adSlot);
        maxAdView = new MaxNativeAdView(context);
        LayoutInflater.from(context).inflate(getLayoutID(), maxAdView, true);
        addView(maxAdView);
    }

    public final void bind(NativeAdManager adManager, MaxAd ad) {
        adManager.renderMax(maxAdView, ad);
        this.nativeAd = ad;
    }
}
