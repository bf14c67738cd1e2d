/*
 * Listens to the rewarded controller. Every callback except the click stamps
 * AdManager.lastRewardedTime, which maybeShowAd uses to space load requests, and nothing is
 * persisted. Opening clears AdManager.canShowAd so no other ad passes the show check, and closing
 * or a failed show sets it again. Closing also records a fixed placement in the timeout cache and
 * posts a follow-up task.
 */
package ads;

import ads.interstitial.InterstitialListener;

import app.ads.EventTracker;

import app.base.AppPreferences;

import actions.ResumeTask;

import logging.AppLog;

import actions.DelayedActionHelper;
import jobs.ResetTask;
import app.ui.callbacks.LaunchRunnable;

import tracking.AdTracker;

import checks.Preconditions;

public final class RewardedListener implements InterstitialListener {
    @Override
    public final void onAdLoaded() {
        // Both a finished load and a failed load restart the retry interval, so a failed load is
        // retried only after the full interval.
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AppLog.log("", "Cyxe", "");
    }

    @Override
    public final void onAdLoadFailed() {
        AdManager.lastRewardedTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdOpened() {
        EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AdManager.canShowAd = false;
        DelayedActionHelper.post(new ResumeTask(manager, 7));
    }

    @Override
    public final void onAdClosed() {
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        // Records a fixed decoded placement, not the one the ad was shown for, in the timeout
        // cache the show check consults.
        AdTracker.track(manager.getTimeoutCache(), Preconditions.decode(""));
        DelayedActionHelper.post(new ResetTask(manager, 7));
    }

    @Override
    public final void onAdShowFailed() {
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        DelayedActionHelper.post(new LaunchRunnable(manager, 2));
    }

    @Override
    public final void onAdClicked() {
        EventTracker.logEvent(Preconditions.decode(""));
        // The click is recorded with ReminderLimiter, the limiter that isAdsAllowed also reads.
        AppPreferences.ReminderLimiter.INSTANCE.recordReminder(Preconditions.decode(""));
    }

    public RewardedListener(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * Supplied by AdManager.initAds. It is used for the timeout cache and passed to the posted
     * tasks.
     */
    public final AdManager manager;
}
