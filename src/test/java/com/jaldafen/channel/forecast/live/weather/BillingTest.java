/*
 * Runs the premium purchase path through MainActivity. One test opens the upsell dialog and clicks
 * its buy button with no owned purchases. The other seeds an owned premium purchase and asks the
 * activity to recheck its purchase state. Premium is read from two flags,
 * AppPreferences.instance.isImperial() and AdCache.disabled: both must be false when unpaid and
 * true after the owned purchase. The @After hook clears seeded purchases and stops Koin so that
 * neither carries into the next test.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import ads.AdCache;
import app.base.AppPreferences;
import app.dialog.ForecastDialogFragment;
import app.ui.binding.DialogWeatherBinding;
import billing.BillingComponent;
import purchase.BillingHelper;

import com.jaldafen.channel.forecast.live.weather.base.App;

import com.android.billingclient.api.BillingClient;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Premium: the upsell's buy button ends unpaid on the billing stand-in; a purchase the test owns turns premium on. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void clearPurchases() {
        BillingClient.clearOwnedPurchasesForTesting();
        GlobalContext.INSTANCE.stopKoin(); // one App per test: the next test's App starts Koin again
    }

    /**
     * Twenty rounds of a 20 ms sleep followed by a main-looper run, about 400 ms in all. This lets
     * results posted back from other threads run before the assertions.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void upsellBuyEndsUnpaid() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForecastDialogFragment.Launcher.show(ForecastDialogFragment.companion, activity.getSupportFragmentManager(), 3);
        settle();
        ForecastDialogFragment upsell = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForecastDialogFragment) upsell = (ForecastDialogFragment) f;
        }
        assertNotNull("upsell shown", upsell);
        ((DialogWeatherBinding) upsell.binding).openButton.performClick();
        // The buy click starts the purchase asynchronously, so the looper is settled again before
        // the session's helper is read.
        settle();
        BillingHelper helper = App.instance.getComponent().getBillingSession().helper;
        assertNotNull("the buy button started the purchase path", helper);
        // connected with an empty purchases list means the billing client was reached but reported
        // nothing bought, so both premium flags must still be false.
        assertTrue(helper.connected && helper.purchases.isEmpty());
        assertFalse(AppPreferences.instance.isImperial());
        assertFalse(AdCache.disabled);
    }

    @Test
    public void restoreWithOwnedPurchaseTurnsPremiumOn() throws Exception {
        // The purchase is seeded before the activity is built, so it is already owned for any
        // query made during setup and for the explicit recheck.
        BillingClient.addOwnedPurchaseForTesting(BillingComponent.PREMIUM_PRODUCT_ID);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // checkPurchaseState is called directly to run the restore path. settle then lets its
        // asynchronous result reach the two flags.
        activity.checkPurchaseState();
        settle();
        assertTrue(AppPreferences.instance.isImperial());
        assertTrue(AdCache.disabled);
    }
}
