/*
 * Listens to the app-open controller. Every callback except the click stamps
 * AdManager.lastAppOpenTime, and load, load failure, open and close also write it to
 * AppPreferences. Opening clears AdManager.canShowAd, so no other ad passes the show check while
 * this one is open, and closing or a failed show sets it again. Closing also records a fixed
 * placement in the shared timeout cache and posts a follow-up task.
 */
package ads;

import actions.ResumeTask;

import ads.interstitial.InterstitialListener;

import app.ads.EventTracker;

import app.base.AppPreferences;

import app.ui.callbacks.LaunchRunnable;

import actions.DelayedActionHelper;
import jobs.ResetTask;

import tracking.AdTracker;

import checks.Preconditions;

public final class AppOpenListener implements InterstitialListener {
    @Override
    public final void onAdLoaded() {
        AdManager.lastAppOpenTime = System.currentTimeMillis();
        AppPreferences.instance.setLastUpdateTime(AdManager.lastAppOpenTime);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
    }

    @Override
    public final void onAdLoadFailed() {
        AdManager.lastAppOpenTime = System.currentTimeMillis();
        AppPreferences.instance.setLastUpdateTime(AdManager.lastAppOpenTime);
    }

    @Override
    public final void onAdOpened() {
        EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
        AdManager.lastAppOpenTime = System.currentTimeMillis();
        AppPreferences.instance.setLastUpdateTime(AdManager.lastAppOpenTime);
        AdManager.canShowAd = false;
        DelayedActionHelper.post(new ResumeTask(manager, 7));
    }

    @Override
    public final void onAdClosed() {
        AdManager.lastAppOpenTime = System.currentTimeMillis();
        AppPreferences.instance.setLastUpdateTime(AdManager.lastAppOpenTime);
        AdManager.canShowAd = true;
        // Records a fixed decoded placement, not the placement the ad was shown for.
        AdTracker.track(manager.getTimeoutCache(), Preconditions.decode(""));
        DelayedActionHelper.post(new ResetTask(manager, 5));
    }

    @Override
    public final void onAdShowFailed() {
        // Unlike the other stamps in this class, this one is not written to AppPreferences.
        AdManager.lastAppOpenTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        DelayedActionHelper.post(new LaunchRunnable(manager, 2));
    }

    @Override
    public final void onAdClicked() {
        EventTracker.logEvent(Preconditions.decode(""));
        // The click is recorded with ReminderLimiter, the same limiter that isAdsAllowed consults.
        AppPreferences.ReminderLimiter.INSTANCE.recordReminder(Preconditions.decode(""));
    }

    public AppOpenListener(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * Set by the constructor. It gives access to the timeout cache and is passed to the posted
     * tasks.
     */
    public final AdManager manager;
}
