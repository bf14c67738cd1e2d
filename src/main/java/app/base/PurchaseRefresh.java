package app.base;

import android.app.Activity;

/**
 * Run on the UI thread by BaseBindingActivity.checkPurchaseState once a paid purchase is found: the screen is built again,
 * so that it shows the premium state (no ad slots).
 */
public final class PurchaseRefresh implements Runnable {
    public final Activity activity;

    public PurchaseRefresh(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recreate();
    }
}
