/*
 * Application subclass that registers itself for activity lifecycle callbacks and stores the last
 * activity started while an AppOpenManager is set and not showing an ad. While appOpenManager is
 * null or an ad is on screen, starts are ignored, so currentActivity can stay null or keep an
 * older activity. The other callbacks only null-check their arguments.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenManager;

import checks.Preconditions;

public class AppOpenActivityTracker extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set from outside this class; while it stays null, onActivityStarted never updates
     * currentActivity.
     */
    public AppOpenManager appOpenManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering after super.onCreate means every activity started later, including the
        // first, reaches onActivityStarted.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        AppOpenManager manager = appOpenManager;
        // Only remember the activity while no app-open ad is on screen
        if (manager != null && !manager.isShowingAd()) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
        Preconditions.checkNotNull(savedInstanceState, Preconditions.text(""));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNull(activity, Preconditions.text(""));
    }

}
