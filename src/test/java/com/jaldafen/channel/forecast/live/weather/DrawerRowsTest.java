/*
 * Clicks rows in a fresh MainActivity's drawer and checks where each leads: a started activity
 * read from the shadow's intent queue, a dialog fragment in the drawer fragment's child manager,
 * or a preference written by a choice dialog. clickRow builds the activity, fetches the drawer
 * from container R.id.rk, finds the row through DrawerTest.row and settles with DrawerTest.settle.
 * It sets the activity and drawer fields that assertOpens and drawerDialog read, so it has to run
 * first in each test. One test also follows the edit-locations intent into its own screen to check
 * the empty city list and the permission prompt.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.base.AppPreferences;
import app.dialog.PromptDialogFragment;
import app.dialog.StatusDialogFragment;
import app.ui.binding.HomeBinding;
import app.weather.ui2.DailyForecastFragment;
import app.weather.ui2.LocationsUpdateAction;

import com.jaldafen.channel.forecast.live.weather.ui.activity.EditLocationsActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.FeaturesActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.FeedbackActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.ui.activity.NotificationBarActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Each drawer row reaches its job: the screen it opens, the dialog it shows, the choice it stores. */
@RunWith(RobolectricTestRunner.class)
public class DrawerRowsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Set by clickRow and read by the other helpers; calling clickRow a second time replaces both
     * with the new activity and drawer.
     */
    private MainActivity activity;
    private MainSettingsFragment drawer;

    /** Starts MainActivity and clicks the drawer's row titled titleRes. */
    private void clickRow(int titleRes) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment transactions queued during setup, so the drawer is added before
        // findFragmentById looks it up.
        ShadowLooper.idleMainLooper();
        drawer = (MainSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rk);
        View found = DrawerTest.row(activity, titleRes);
        assertNotNull("row " + activity.getString(titleRes), found);
        found.performClick();
        DrawerTest.settle();
    }

    /**
     * getNextStartedActivity consumes the oldest started intent, so after several starts this
     * checks the first one. A null means the click started nothing.
     */
    private void assertOpens(Class<?> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Searches the drawer's child fragment manager and returns the first fragment of the wanted
     * type, or null if it holds none.
     */
    private <T extends Fragment> T drawerDialog(Class<T> type) {
        for (Fragment f : drawer.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void editLocationsRowOpensEditLocations() throws Exception {
        clickRow(R.string.drawer_edit_locations);
        assertOpens(EditLocationsActivity.class);
    }

    /** The edit screen takes an empty city list: no rows, no crash; with no city and no permission, turning the current location on asks for the permission. */
    @Test
    public void editLocationsShowsAnEmptyCityList() throws Exception {
        clickRow(R.string.drawer_edit_locations);
        // Auto location is turned off before the edit screen is built, so the screen reads the off
        // state when it starts.
        AppPreferences.instance.setAutoLocation(false);
        // Builds the edit screen from the intent the row started, which also takes that intent off
        // the queue.
        EditLocationsActivity screen = Robolectric.buildActivity(EditLocationsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        DrawerTest.settle();
        DailyForecastFragment edit = (DailyForecastFragment) screen.getSupportFragmentManager().findFragmentById(R.id.jb);
        // The update action is invoked directly with an empty list, the input this test covers,
        // rather than waiting for stored cities to load.
        new LocationsUpdateAction(edit).invoke(Collections.emptyList());
        assertEquals(0, ((HomeBinding) edit.binding).locationRecycler.getAdapter().getItemCount());
        SwitchCompat current = ((HomeBinding) edit.binding).autoLocationSwitch;
        // setChecked runs the switch's change handling at once, so its state and the dialog can be
        // read back with no looper idle in between.
        current.setChecked(true);
        assertFalse(current.isChecked());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationBarRowOpensNotificationBar() throws Exception {
        clickRow(R.string.drawer_notification_bar);
        assertOpens(NotificationBarActivity.class);
    }

    @Test
    public void homeCardsRowOpensCardOrder() throws Exception {
        clickRow(R.string.drawer_home_cards);
        assertOpens(FeaturesActivity.class);
    }

    @Test
    public void feedbackRowOpensFeedback() throws Exception {
        clickRow(R.string.drawer_feedback);
        assertOpens(FeedbackActivity.class);
    }

    @Test
    public void updateAndStarsRowsShowTheirDialogs() throws Exception {
        // clickRow rebuilds MainActivity, so the second row is clicked on a new activity and
        // drawer, and the first dialog is not in the new drawer's manager.
        clickRow(R.string.drawer_check_updates);
        assertNotNull("update prompt", drawerDialog(PromptDialogFragment.class));
        clickRow(R.string.drawer_stars);
        assertNotNull("stars dialog", drawerDialog(StatusDialogFragment.class));
    }

    @Test
    public void temperatureUnitDialogStoresTheChoice() throws Exception {
        clickRow(R.string.vq);
        // The unit row shows a plain AlertDialog rather than a dialog fragment, so it is reached
        // through ShadowDialog instead of drawerDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView choices = dialog.getListView();
        assertEquals(2, choices.getAdapter().getCount());
        // Clicking item index 1 of the two choices must store 1 as the forecast style and dismiss
        // the dialog.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppPreferences.instance.getForecastStyle());
        assertTrue(!dialog.isShowing());
    }
}
