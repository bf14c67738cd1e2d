/*
 * Checks that premium-only actions open the upsell dialog, ForecastDialogFragment, with the
 * selectedIndex of the feature they belong to. upsellIndex reads that index from a given fragment
 * manager. The drawer case looks in the drawer fragment's child manager, and the seven-day case
 * looks in the activity's manager. The last test keeps the activity controller so it can finish
 * the screen and check that the upsell is destroyed along with it. All three rely on helpers from
 * other tests (settle, row, card, open, layOut).
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;


import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ForecastDialogFragment;
import app.ui.binding.LocationDetailBinding;
import app.weather.ui2.LocationDetailFragment2;
import app.weather.ui3.LocationTimesPresenter;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.ui.activity.PhotographyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Premium gates without a purchase open the upsell for their feature. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGatesTest {

    /**
     * Stops the Koin context started by App.onCreate so that the next test can start it again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns the selectedIndex of the first ForecastDialogFragment held directly by manager, or
     * -1 when there is none; nested managers are not searched.
     */
    static int upsellIndex(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ForecastDialogFragment) return ((ForecastDialogFragment) f).selectedIndex;
        }
        return -1;
    }

    @Test
    public void drawerRemoveAdsOpensUpsell2() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DetailScreensTest.settle(20);
        // The drawer is the fragment placed in container R.id.rk; the upsell it opens goes into
        // the drawer's child manager, so looking in the activity's manager would give -1.
        MainSettingsFragment drawer = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rk);
        DrawerTest.row(activity, R.string.drawer_remove_ads).performClick();
        DetailScreensTest.settle(10);
        assertEquals(2, upsellIndex(drawer.getChildFragmentManager()));
    }

    @Test
    public void sunMoonPlusSevenDaysOpensUpsell6() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationTimesPresenter card = (LocationTimesPresenter) DetailScreensTest.card(host, 11);
        // Sets the card's location to city key "990001", the same key the other tests use, so the
        // screen opened next has a city.
        card.location = new LocationObject("990001", "-41.29", "174.78", "990001", "Larkspur Bay", "New Zealand", 14f, "Pacific/Auckland", 0, 0L, 0L);
        card.binding.photoButton.performClick();
        LocationDetailFragment2 days = DetailScreensTest.open(host, PhotographyActivity.class, LocationDetailFragment2.class);
        RecyclerView list = ((LocationDetailBinding) days.binding).recyclerView;
        assertEquals(9, list.getAdapter().getItemCount()); // header, 7 days, "+7 days" footer
        // Lays the list out tall enough for all 9 rows to be bound, so the last child is the "+7
        // days" footer.
        AppStart.layOut(list, 20000);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.f8).performClick();
        DetailScreensTest.settle(10);
        // This upsell is shown by the activity's fragment manager, not by a child manager.
        assertEquals(6, upsellIndex(days.requireActivity().getSupportFragmentManager()));
    }

    /** The upsell's own lifecycle ends with the screen that finishes under it. */
    @Test
    public void upsellLifecycleEndsWithItsFinishingScreen() throws Exception {
        // The controller is kept so that the activity can be paused, stopped and destroyed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DetailScreensTest.settle(20);
        MainSettingsFragment drawer = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rk);
        DrawerTest.row(activity, R.string.drawer_remove_ads).performClick();
        DetailScreensTest.settle(10);
        ForecastDialogFragment upsell = null;
        // If there were several ForecastDialogFragments, the last one found would be kept.
        for (Fragment f : drawer.getChildFragmentManager().getFragments()) {
            if (f instanceof ForecastDialogFragment) upsell = (ForecastDialogFragment) f;
        }
        assertEquals(Lifecycle.State.RESUMED, upsell.getLifecycle().getCurrentState());
        activity.finish();
        // Finishing the activity alone does not move its lifecycle here; the controller steps it
        // down to destroy, and the child dialog fragment follows it to DESTROYED.
        controller.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, upsell.getLifecycle().getCurrentState());
    }
}
