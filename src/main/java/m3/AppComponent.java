/*
 * The app's component (app-own; no library holds it): created once in App.onCreate and handed out by App.getComponent().
 * It holds the billing session (see BillingComponent); MainActivity.onCreate calls inject(this) so the main screen's
 * billing helper is connected to Play Billing and knows the owned purchases before the user asks to buy.
 */
package m3;

import android.app.Activity;

import billing.BillingComponent;
import purchase.BillingHelper;
import purchase.BillingSession;

public final class AppComponent extends BillingComponent {

    /** Connects the session's billing helper for this activity and refreshes the owned purchases (no flow, no premium change). */
    public final void inject(Activity activity) {
        BillingSession session = getBillingSession();
        if (session.helper == null) {
            session.helper = new BillingHelper(activity, session);
        }
        session.helper.connected = true;
        session.helper.queryPurchases(null);
    }
}
