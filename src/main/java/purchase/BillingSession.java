/*
 * The app's billing session (app-own; no library holds it): the one product the app sells (premium: no ads, the
 * gated forecast features) and the BillingHelper that talks to Play Billing about it. BillingComponent keeps one per
 * process; BaseBindingActivity.checkPurchaseState creates the helper on first use and matches purchases against productId.
 */
package purchase;

public final class BillingSession {
    /** Id of the premium in-app product; purchases are matched against it. */
    public final String productId;
    /** Created by the first caller that needs the store (checkPurchaseState, AppComponent.inject). */
    public BillingHelper helper;

    public BillingSession(String productId) {
        this.productId = productId;
    }
}
