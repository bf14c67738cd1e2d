package actions;

import android.app.Activity;

import ads.LoadingOverlay;
import checks.Preconditions;

/**
 * Posted by ShowAdAction once a full-screen ad is on top: takes the loading overlay off the activity again.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Preconditions.checkNotNullParameter(activity, Preconditions.lookup(""));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            LoadingOverlay.overlay.hideOverlay(activity);
        }
    }
}
