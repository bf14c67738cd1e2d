/*
 * Receives the billing result of a SKU details query together with the list of details it
 * returned.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
