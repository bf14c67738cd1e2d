/*
 * Receives callbacks for the primary Google Mobile Ads loader and updates the shared
 * NativeAdManager's primary fields directly; load failures allow a retry, and opens trigger a
 * reload or a clear event.
 */
package ads;

import app.base.AppPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import events.AdClearEvent;
import events.AdClickEvent;

import checks.Preconditions;

public final class PrimaryAdListener extends AdListener {

    public final NativeAdManager adManager;

    public PrimaryAdListener(NativeAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * A failure restarts the primary interval, saves the time, and clears primaryRequested, so a
     * later load can request again once the interval passes.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Preconditions.checkNotNullParameter(adError, Preconditions.text(""));
        super.onAdFailedToLoad(adError);
        adManager.primaryLastLoad = System.currentTimeMillis();
        AppPreferences.INSTANCE.saveLocationTime(adManager.primaryUnitId, adManager.primaryLastLoad);
        adManager.primaryRequested = false;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    /**
     * Opening drops the primary ad, restarts and saves its interval, re-enables events and posts
     * an AdClickEvent. Because primaryLastLoad was just set to now, the forced primary check, and
     * loadPrimary(true), pass only if the interval is 0 or less, so readiness usually comes from
     * the secondary or MAX check. If nothing is ready, an AdClearEvent is posted.
     */
    @Override
    public final void onAdOpened() {
        adManager.primaryLastLoad = System.currentTimeMillis();
        AppPreferences.INSTANCE.saveLocationTime(adManager.primaryUnitId,  adManager.primaryLastLoad);
        adManager.primaryAd = null;
        adManager.active = true;
        adManager.postEvent(
                new AdClickEvent(adManager.key, adManager.primaryUnitId),
                Preconditions.text("")
        );

        boolean loadPrimary = adManager.isSecondaryReady(false)
                || adManager.isPrimaryReady(true)
                || adManager.isMaxReady(false);

        if (loadPrimary) {
            adManager.loadSecondary(false);
            adManager.loadPrimary(true);
            adManager.loadMax(false);
        } else {
            adManager.postEvent(
                    new AdClearEvent(adManager.key, adManager.primaryUnitId),
                    Preconditions.text("")
            );
        }
    }
}
