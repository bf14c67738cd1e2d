/*
 * Stand-in for com.android.billingclient.api.BillingClientImpl (Google Play Billing Library), the client behind
 * BillingClient.newBuilder(...).build(). Instead of binding to the Play Store's billing service it keeps a small
 * in-process store that answers UNPAID: no owned purchase unless a test put one there (BillingClient.addOwnedPurchaseForTesting),
 * purchase queries answer the owned list (empty), and a purchase flow ends without a purchase (USER_CANCELED),
 * or ITEM_ALREADY_OWNED for a product the store already owns. Like the real client, answers arrive on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one static store shared by every client and guarded by class-level locks, plus a
 * connection state for each client; the query, purchase and acknowledge calls first check isReady
 * and answer SERVICE_DISCONNECTED at once, and otherwise post their answer to the main looper.
 */
final class BillingClientImpl extends BillingClient {
    /** Owned purchases of the stand-in store, by purchase token: the JSON the store hands out. Empty unless a test adds one. */
    private static final Map<String, JSONObject> OWNED = new LinkedHashMap<>();
    private static int purchaseCounter;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    static synchronized void addOwnedPurchase(String productId) {
        try {
            purchaseCounter++;
            JSONObject json = new JSONObject();
            json.put("orderId", "TEST." + purchaseCounter);
            json.put("productId", productId);
            json.put("productIds", new JSONArray().put(productId));
            json.put("type", SkuType.INAPP);
            json.put("purchaseTime", System.currentTimeMillis());
            // State 0 reads as PURCHASED through Purchase.getPurchaseState, which treats every
            // value but 4 that way.
            json.put("purchaseState", 0);
            json.put("purchaseToken", "test-token-" + purchaseCounter + "-" + productId);
            json.put("acknowledged", false);
            OWNED.put(json.getString("purchaseToken"), json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void clearOwnedPurchases() {
        OWNED.clear();
    }

    private static synchronized List<Purchase> ownedPurchases(String skuType) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : OWNED.values()) {
            if (!skuType.equals(json.optString("type"))) continue;
            try {
                purchases.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }

    private static synchronized boolean owns(String productId) {
        for (JSONObject json : OWNED.values()) {
            if (productId.equals(json.optString("productId"))) return true;
        }
        return false;
    }

    private static synchronized boolean acknowledge(String purchaseToken) {
        JSONObject json = OWNED.get(purchaseToken);
        if (json == null) return false;
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (connectionState == ConnectionState.CONNECTING) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already in the process of connecting to billing service."));
            return;
        }
        if (connectionState == ConnectionState.CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionState != ConnectionState.CONNECTING) return;
                connectionState = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    @Override
    public void endConnection() {
        // Only sets CLOSED, so a connection post still queued sees it is no longer CONNECTING and
        // stays silent, and a later startConnection answers DEVELOPER_ERROR.
        connectionState = ConnectionState.CLOSED;
    }

    @Override
    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList());
            return;
        }
        if (skuType == null || skuType.isEmpty()) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid product type."),
                    Collections.<Purchase>emptyList());
            return;
        }
        final List<Purchase> purchases = ownedPurchases(skuType);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
            }
        });
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        final ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                // Builds a detail for every requested id, holding only the id and type with no
                // price or title, unlike Play, which describes only products it knows.
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
            }
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = disconnected();
            deliverPurchasesUpdated(result);
            return result;
        }
        if (owns(params.getSkuDetails().getSku())) {
            BillingResult result = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            deliverPurchasesUpdated(result);
            return result;
        }
        // The stand-in purchase screen is closed without buying: the flow ends without a purchase.
        deliverPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."));
        return result(BillingResponseCode.OK, "");
    }

    private void deliverPurchasesUpdated(final BillingResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result, null);
            }
        });
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        final boolean known = acknowledge(params.getPurchaseToken());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(known ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
            }
        });
    }
}
