/*
 * Loads and shows one Google Mobile Ads interstitial, and shows it only while it is fresh. loadAd
 * sets LOADING and sends a request. The load callback stores the ad with its load time and
 * attaches an AdMobFullScreenCallback, which later clears the ad and moves state to SHOWN,
 * DISMISSED or FAILED. Callers are expected to call loadAd, wait for onAdLoaded, then call showAd.
 */
package ads.interstitial;

import app.ads.EventTracker;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

import checks.Preconditions;

public final class AdMobInterstitial extends InterstitialHolder {

    /**
     * 广告有效时间（单位：毫秒）
     */
    public static final long AD_TIMEOUT_VALUE = 1800000L;
    /**
     * Written only by the load callback and cleared by the full-screen callback, so it is non-null
     * only between a successful load and the next show, dismissal or failure.
     */
    public InterstitialAd interstitialAd;
    public long loadedAtMillis;

    public AdMobInterstitial(
            Context context,
            String adUnitId
    ) {
        super();
        Preconditions.literal("");
        this.contextRef = new WeakReference<>(context);
        this.adUnitId = adUnitId;
    }

    /**
     * All three conditions must hold, and the age limit is 1,800,000 ms, which is 30 minutes. For
     * example, an ad loaded at 1,000 ms is valid through 1,800,999 ms and rejected from 1,801,000
     * ms.
     */
    public final boolean isAdValid() {
        return interstitialAd != null
                && state == LOADED
                && System.currentTimeMillis() - loadedAtMillis < AD_TIMEOUT_VALUE;
    }

    public final void
    loadAd(Context context) {
        Preconditions.literal("");
        state = LOADING;
        AdRequest request = new AdRequest.Builder().build();
        Preconditions.checkNotNullExpressionValue(request, Preconditions.literal(""));
        // These callbacks run after load has returned and write the holder's fields, so state can
        // change between a caller's separate checks.
        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                Preconditions.checkNotNullParameter(ad, Preconditions.literal(""));
                super.onAdLoaded(ad);
                ad.setImmersiveMode(true);
                // The full-screen callback is attached before the ad is stored, so every show
                // event on this ad updates this holder.
                ad.setFullScreenContentCallback(new AdMobFullScreenCallback(AdMobInterstitial.this));
                interstitialAd = ad;
                loadedAtMillis = System.currentTimeMillis();
                state = LOADED;
                InterstitialListener adListener = listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Preconditions.checkNotNullParameter(error, Preconditions.literal(""));
                super.onAdFailedToLoad(error);
                interstitialAd = null;
                state = FAILED;
                InterstitialListener adListener = listener;
                if (adListener != null) {
                    Preconditions.literal("");
                    error.getCode();
                    adListener.onAdLoadFailed();
                }

                // The failure code is logged whether or not a listener is set.
                EventTracker.logEvent(Preconditions.literal(""),
                        Preconditions.literal(""), String.valueOf(error.getCode()));
            }
        };
        String fullAdUnitId = adUnitId;
        // The constructor does not check adUnitId, and the field is public and mutable, so it is
        // checked for null here at load time.
        Preconditions.checkNotNull(fullAdUnitId);
        InterstitialAd.load(context, fullAdUnitId, request, callback);
    }

    public final boolean
    showAd(Activity activity) {
        Preconditions.checkNotNullParameter(activity, Preconditions.literal(""));
        if (isAdValid()) {
            com.google.android.gms.ads.interstitial.InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.show(activity);
            }
            // True means only that show was requested; the outcome arrives later through
            // AdMobFullScreenCallback.
            return true;
        }
        return false;
    }

    public final boolean isLoading() {
        return state == LOADING;
    }


}
