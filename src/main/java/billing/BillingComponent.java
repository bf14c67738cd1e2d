/*
 * The app's billing part of its component (app-own; no library holds it): App.getComponent() answers an AppComponent,
 * which BaseBindingActivity.checkPurchaseState uses as this BillingComponent: canPurchase(activity), then the one
 * BillingSession of the process.
 */
package billing;

import android.app.Activity;

import purchase.BillingSession;

public class BillingComponent {
    /**
     * Id of the premium in-app product. The original id sits among the app's hidden strings, which are not decoded here;
     * this is the id the app uses for it in this build (the Play Billing stand-in owns no product unless a test adds one).
     */
    public static final String PREMIUM_PRODUCT_ID = "premium";

    private BillingSession billingSession;

    /** A purchase can be started from an activity that is still on screen (not finishing, not destroyed). */
    public boolean canPurchase(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public final synchronized BillingSession getBillingSession() {
        if (billingSession == null) {
            billingSession = new BillingSession(PREMIUM_PRODUCT_ID);
        }
        return billingSession;
    }
}
