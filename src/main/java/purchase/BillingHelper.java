/*
 * The app's Play Billing helper (app-own; no library holds it). One per BillingSession: it owns the BillingClient,
 * connects it, queries the owned purchases, launches the purchase flow for the session's product and acknowledges
 * paid purchases. BaseBindingActivity.checkPurchaseState reads `purchases` and starts queryPurchases(PurchaseCallback);
 * premium is switched on only for an owned, paid purchase of the session's product.
 */
package purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.AdCache;
import app.base.AppPreferences;

public final class BillingHelper implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingHelper";

    public final BillingSession session;
    public final BillingClient client;
    /** Set by callers that start using the helper; while set, a lost billing connection is opened again at once. */
    public boolean connected;
    /** Owned and paid purchases as the store last reported them (refreshed by each query and each finished flow). */
    public final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private final List<Request> pending = new ArrayList<>();
    private boolean connecting;

    public BillingHelper(Context context, BillingSession session) {
        this.session = session;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = BillingClient.newBuilder(appContext).setListener(this).enablePendingPurchases().build();
    }

    /** Asks the store for the owned in-app purchases, keeps the paid ones, then answers the callback (may be null). */
    public void queryPurchases(final PurchasesResponseListener callback) {
        execute(new Request() {
            @Override
            public void run() {
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> owned) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            purchases.clear();
                            keepPaid(owned);
                        }
                        if (callback != null) {
                            callback.onQueryPurchasesResponse(result, owned);
                        }
                    }
                });
            }

            @Override
            public void fail(BillingResult result) {
                if (callback != null) {
                    callback.onQueryPurchasesResponse(result, Collections.<Purchase>emptyList());
                }
            }
        });
    }

    /** Starts the store's purchase flow for productId from the activity; its end arrives in onPurchasesUpdated. */
    void launchPurchaseFlow(final Activity activity, final String productId) {
        execute(new Request() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(productId))
                        .setType(BillingClient.SkuType.INAPP)
                        .build();
                client.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null || details.isEmpty()) {
                            Log.w(TAG, "No product details for " + productId + ": " + result);
                            return;
                        }
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        BillingResult launch = client.launchBillingFlow(activity,
                                BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
                        if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            Log.w(TAG, "Purchase flow not started: " + launch);
                        }
                    }
                });
            }

            @Override
            public void fail(BillingResult result) {
                Log.w(TAG, "Billing not available: " + result);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> updated) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && updated != null) {
            keepPaid(updated);
            if (owns(session.productId)) {
                grantPremium();
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryPurchases(new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> owned) {
                    if (owns(session.productId)) {
                        grantPremium();
                    }
                }
            });
        } else if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.w(TAG, "Purchase flow ended: " + result);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        List<Request> requests;
        synchronized (this) {
            connecting = false;
            requests = new ArrayList<>(pending);
            pending.clear();
        }
        boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        for (Request request : requests) {
            if (ok) {
                request.run();
            } else {
                request.fail(result);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        boolean reconnect;
        synchronized (this) {
            connecting = false;
            reconnect = connected;
        }
        if (reconnect) {
            connect();
        }
    }

    private void execute(Request request) {
        if (client.isReady()) {
            request.run();
            return;
        }
        synchronized (this) {
            pending.add(request);
        }
        connect();
    }

    private void connect() {
        synchronized (this) {
            if (connecting || client.isReady()) {
                return;
            }
            connecting = true;
        }
        client.startConnection(this);
    }

    /** Keeps the paid purchases among those given (pending ones are not owned yet) and acknowledges new ones. */
    private void keepPaid(List<Purchase> given) {
        if (given == null) {
            return;
        }
        for (Purchase purchase : given) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchases.contains(purchase)) {
                purchases.add(purchase);
            }
            if (!purchase.isAcknowledged()) {
                acknowledge(purchase);
            }
        }
    }

    private void acknowledge(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        client.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.w(TAG, "Purchase not acknowledged: " + result);
                }
            }
        });
    }

    boolean owns(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Premium on, as checkPurchaseState does for an owned purchase: no ads, premium preference set. */
    void grantPremium() {
        AdCache.disabled = true;
        AppPreferences.instance.setImperial(true);
    }

    private interface Request {
        void run();

        void fail(BillingResult result);
    }

    /**
     * Answer of the query checkPurchaseState starts when the session's product is not among the known purchases:
     * if the store now reports it owned, premium goes on; otherwise the purchase flow for it starts from the activity.
     */
    public static final class PurchaseCallback implements PurchasesResponseListener {
        public final BillingHelper helper;
        public final String productId;
        public final Activity activity;

        public PurchaseCallback(BillingHelper helper, String productId, Activity activity) {
            this.helper = helper;
            this.productId = productId;
            this.activity = activity;
        }

        @Override
        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> owned) {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            if (helper.owns(productId)) {
                helper.grantPremium();
            } else {
                helper.launchPurchaseFlow(activity, productId);
            }
        }
    }
}
