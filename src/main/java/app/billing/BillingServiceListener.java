/*
 * Callbacks for when billing setup finishes with a result and for when the service later
 * disconnects.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingServiceListener {

    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
