/*
 * Counts started activities to track whether the app is in the foreground.
 * AdDisplayManager.adsLoaded is set to true when the count goes from 0 to 1 and to false when it
 * falls back to 0. Each resumed BaseBindingActivity also posts a mode-0 ActivityRunnable with a
 * delay of 150, which hands that activity to AdManager.maybeShowAd.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.adconfig.AdDisplayManager;
import app.base.BaseBindingActivity;
import checks.Preconditions;
import actions.DelayedActionHelper;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Example: moving from one activity to a second starts the second before the first stops, so
     * the count goes 1, 2, 1 and adsLoaded stays true.
     */
    public int startedCount;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        int i = this.startedCount + 1;
        this.startedCount = i;
        if (i == 1) {
            AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
            AdDisplayManager.adsLoaded = true;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        if (activity instanceof BaseBindingActivity) {
            // Only BaseBindingActivity screens are passed on, and the posted runnable keeps a
            // reference to the activity until it runs.
            DelayedActionHelper.post(new ActivityRunnable(activity, 0), 150L);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i == 0) {
            AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
            AdDisplayManager.adsLoaded = false;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        Preconditions.checkNotNull(outState, Preconditions.text(""));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }
}
