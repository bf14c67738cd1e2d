/*
 * Receives billing broadcasts: it parses the BillingResult from the intent and the purchase list
 * from its extras, then passes both to the listener, cast to PurchasesUpdatedListener.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

import java.util.List;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public boolean registered;
    /**
     * The binding that created this receiver; it is set once and not used in onReceive.
     */
    public final ListenerBinding owner;
    public final ForecastUtils listener;

    public BillingBroadcastReceiver(ListenerBinding owner, ForecastUtils listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResult billingResult = zza.zzg(intent, "BillingBroadcastManager");
        List<Purchase> purchases = zza.zzi(intent.getExtras());
        ((PurchasesUpdatedListener) listener).onPurchasesUpdated(billingResult, purchases);
    }
}
