/*
 * Listens to the interstitial controller. Every callback except the click stamps
 * AdManager.lastInterstitialTime, which maybeShowAd uses to space load requests, and nothing here
 * is persisted. Opening clears AdManager.canShowAd so no other ad passes the show check, and
 * closing or a failed show sets it back. Closing also records a fixed placement in the timeout
 * cache and posts a follow-up task.
 */
package ads;

import actions.ResumeTask;


import app.ads.EventTracker;

import app.base.AppPreferences;

import app.ui.callbacks.LaunchRunnable;

import jobs.ResetTask;

import logging.AppLog;

import actions.DelayedActionHelper;

import tracking.AdTracker;

import checks.Preconditions;

/**
 * This class shares its simple name with the interface it implements, so the interface is written
 * with its package. Inside package ads the plain name means this class, which is the one
 * AdManager.initAds attaches.
 */
public final class InterstitialListener implements ads.interstitial.InterstitialListener {
    @Override
    public final void onAdLoaded() {
        // A finished load and a failed load both restart the retry interval, so after a failure
        // maybeShowAd waits the full interval before requesting again.
        AdManager.lastInterstitialTime = System.currentTimeMillis();
        AppLog.log("", "Cyxe", "");
    }

    @Override
    public final void onAdLoadFailed() {
        AdManager.lastInterstitialTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdOpened() {
        EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
        AdManager.lastInterstitialTime = System.currentTimeMillis();
        AdManager.canShowAd = false;
        DelayedActionHelper.post(new ResumeTask(manager, 5));
    }

    @Override
    public final void onAdClosed() {
        AdManager.lastInterstitialTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        // Records a fixed decoded placement in the shared timeout cache, not the placement the ad
        // was shown for.
        AdTracker.track(manager.getTimeoutCache(), Preconditions.decode(""));
        DelayedActionHelper.post(new ResetTask(manager, 3));
    }

    @Override
    public final void onAdShowFailed() {
        AdManager.lastInterstitialTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        DelayedActionHelper.post(new LaunchRunnable(manager, 2));
    }

    @Override
    public final void onAdClicked() {
        EventTracker.logEvent(Preconditions.decode(""));
        // The click is recorded with ReminderLimiter, which isAdsAllowed also consults.
        AppPreferences.ReminderLimiter.INSTANCE.recordReminder(Preconditions.decode(""));
    }

    public InterstitialListener(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * Supplied by AdManager.initAds. It is used for the timeout cache and as the argument of the
     * posted tasks.
     */
    public final AdManager manager;
}
