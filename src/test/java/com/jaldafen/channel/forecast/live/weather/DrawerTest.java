/*
 * Covers the navigation drawer that MainActivity mounts as a MainSettingsFragment. row locates a
 * row by its title after laying the list out, and settle runs the main looper in short rounds;
 * both are static and reused by DrawerRowsTest. The tests toggle the ongoing-notification switch
 * and check the service start, click the settings row and check the started activity, and feed an
 * empty city list through the refresh coroutine. Koin is stopped after each test.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NavigationViewBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.ui.activity.RefreshAdapterCoroutine;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsActivity;

import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The drawer MainActivity mounts lists one row per item handler, and a row runs its handler. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The drawer's row titled titleRes, laid out in its list. */
    static View row(MainActivity activity, int titleRes) {
        // The loop keeps the last MainSettingsFragment found, and the assertion below fails the
        // test if none is attached.
        MainSettingsFragment drawer = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainSettingsFragment) drawer = (MainSettingsFragment) f;
        }
        assertNotNull("drawer mounted", drawer);
        RecyclerView list = ((NavigationViewBinding) drawer.binding).recyclerView;
        // Requiring more than ten items makes a drawer that failed to fill its list fail here, not
        // in the title search.
        assertTrue(list.getAdapter().getItemCount() > 10);
        // Rows become child views only once laid out, so the list is given 6000 as its layout size
        // before its children are walked.
        AppStart.layOut(list, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.navigation_item_title);
            // The row is found by its displayed wording: the string resource's text compared with
            // the content of the row's title view.
            if (activity.getString(titleRes).contentEquals(title.getText())) return row;
        }
        // Null when no laid-out row shows the title.
        return null;
    }

    /**
     * Twenty rounds of a 20 ms sleep and a looper run, about 400 ms, for clicks whose effects are
     * posted from other threads.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void ongoingNotificationSwitchStartsTheService() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View switchRow = row(activity, R.string.drawer_ongoing_notification);
        assertNotNull("ongoing notification row", switchRow);
        SwitchCompat toggle = switchRow.findViewById(R.id.navigation_item_switch);
        // Bringing the switch to off first makes the next click an off-to-on change, whatever the
        // stored starting state.
        if (toggle.isChecked()) {
            switchRow.performClick(); // it starts on: switch it off first
            settle();
        }
        // Clears services started during setup or by the first click, so the next started service
        // can come only from the click that turns the switch on.
        shadowOf(activity.getApplication()).clearStartedServices();
        switchRow.performClick();
        settle();
        assertTrue(toggle.isChecked());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull("a service was started", service);
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void settingsRowOpensSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View settingsRow = row(activity, R.string.drawer_settings);
        assertNotNull("settings row", settingsRow);
        settingsRow.performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** An empty saved-city list (auto location on, no permission, so the leading entry is hidden) leaves the drawer with no city rows. */
    @Test
    public void emptyCityListRefreshesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainSettingsFragment drawer = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rk);
        // The coroutine's body is run synchronously on the test thread through a direct
        // invokeSuspend call with Unit as its input, so no dispatcher or looper is involved.
        new RefreshAdapterCoroutine(drawer.adapter, Collections.emptyList(), null).invokeSuspend(Unit.INSTANCE);
        assertTrue(drawer.adapter.locations.isEmpty());
    }
}
