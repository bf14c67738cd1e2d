package ads;

import ads.interstitial.InterstitialListener;

import app.ads.EventTracker;

import app.base.AppPreferences;

import androidx.appcompat.widget.b1_2;

import logging.AppLog;

import actions.DelayedActionHelper;
import scheduler.ManagerTask;

import tracking.AdTracker;

import checks.Preconditions;

public final class RewardedListener implements InterstitialListener {
    @Override
    public final void onAdLoaded() {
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
        DelayedActionHelper.post(new androidx.activity.d_2(manager, 7));
    }

    @Override
    public final void onAdClosed() {
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        AdTracker.track(manager.getTimeoutCache(), Preconditions.decode(""));
        DelayedActionHelper.post(new b1_2(manager, 7));
    }

    @Override
    public final void onAdShowFailed() {
        AdManager.lastRewardedTime = System.currentTimeMillis();
        AdManager.canShowAd = true;
        DelayedActionHelper.post(new ManagerTask(manager, 6));
    }

    @Override
    public final void onAdClicked() {
        EventTracker.logEvent(Preconditions.decode(""));
        AppPreferences.ReminderLimiter.instance.markReminderDismissed(Preconditions.decode(""));
    }

    public RewardedListener(AdManager adManager) {
        this.manager = adManager;
    }

    public final AdManager manager;
}
