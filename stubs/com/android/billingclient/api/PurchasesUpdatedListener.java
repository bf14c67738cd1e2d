/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library):
 * receives the end of a purchase flow. The stand-in store ends every flow without a purchase.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
