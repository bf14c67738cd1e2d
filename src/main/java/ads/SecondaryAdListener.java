/*
 * Receives callbacks for the secondary Google Mobile Ads loader and updates the shared
 * NativeAdManager's secondary fields directly; load failures allow a retry, and opens trigger a
 * reload or a clear event.
 */
package ads;

import app.base.AppPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import events.AdClearEvent;
import events.AdClickEvent;

import checks.Preconditions;

public final class SecondaryAdListener extends AdListener {

    public final NativeAdManager adManager;

    public SecondaryAdListener(NativeAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * A failure restarts the secondary interval, saves it with saveCacheTime, and clears
     * secondaryRequested, so the next load can request again once the interval passes.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Preconditions.checkNotNullParameter(adError, Preconditions.text(""));
        super.onAdFailedToLoad(adError);
        adManager.secondaryLastLoad = System.currentTimeMillis();
        AppPreferences.INSTANCE.saveCacheTime(adManager.secondaryUnitId, adManager.secondaryLastLoad);
        adManager.secondaryRequested = false;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    /**
     * Opening drops the secondary ad, restarts and saves its interval, re-enables events and posts
     * an AdClickEvent. Because secondaryLastLoad was just set to now, the forced secondary check,
     * and loadSecondary(true), pass only if the interval is 0 or less, so readiness usually comes
     * from the primary or MAX check. If nothing is ready, an AdClearEvent is posted.
     */
    @Override
    public final void onAdOpened() {
        adManager.secondaryLastLoad = System.currentTimeMillis();
        AppPreferences.INSTANCE.saveCacheTime(adManager.secondaryUnitId, adManager.secondaryLastLoad);
        adManager.secondaryAd = null;
        adManager.active = true;
        adManager.postEvent(
                new AdClickEvent(adManager.key, adManager.secondaryUnitId),
                Preconditions.text("")
        );

        boolean loadPrimary = adManager.isSecondaryReady(true)
                || adManager.isPrimaryReady(false)
                || adManager.isMaxReady(false);

        if (loadPrimary) {
            adManager.loadSecondary(true);
            adManager.loadPrimary(false);
            adManager.loadMax(false);
        } else {
            adManager.postEvent(
                    new AdClearEvent(adManager.key, adManager.secondaryUnitId),
                    Preconditions.text("")
            );
        }
    }
}
