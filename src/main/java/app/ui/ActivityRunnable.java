/*
 * Holds an activity and a mode so that an ad step can be posted and run later. Mode 0 passes the
 * activity to AdManager.maybeShowAd with a tag that ends in the activity's simple class name, and
 * the other modes show the shared LoadingOverlay on it.
 */
package app.ui;

import android.app.Activity;

import ads.AdManager;
import ads.LoadingOverlay;
import checks.Preconditions;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityRunnable(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                Preconditions.checkNotNull(activity, Preconditions.text(""));
                AdManager.INSTANCE.maybeShowAd(activity, Preconditions.text("") + activity.getClass().getSimpleName());
                return;
            // Any mode other than 0 lands here, so 1 and -3 both show the overlay.
            default:
                Activity activity2 = this.activity;
                AdManager adManager = AdManager.INSTANCE;
                Preconditions.checkNotNull(activity2, Preconditions.text(""));
                LoadingOverlay.overlay.show(activity2);
                return;
        }
    }
}
