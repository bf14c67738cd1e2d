/*
 * Mutable state of a SKU query: a numeric state starting at 0, three strings, the details list and
 * two flags.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuQueryState {
    public int state = 0;

    public String primaryValue;
    public String secondaryValue;
    public String extraValue;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean pendingQuery;
    public boolean connected;
}
