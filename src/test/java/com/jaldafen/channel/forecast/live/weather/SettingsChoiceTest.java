/*
 * Opens the settings screen under Robolectric, finds the air-quality-source row by its label and
 * checks that a click opens a dialog with two choices. row() lays the RecyclerView out first,
 * because only laid-out rows exist as children to search.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ForecastListBinding;
import app.weather.ui2.SettingsFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: the screen lists its rows and the air-quality-source row opens its choice dialog (the choice's key is hidden, so MMKV stores nothing). */
@RunWith(RobolectricTestRunner.class)
public class SettingsChoiceTest {

    @After
    public void stopKoin() {
        // Stops the Koin context started by App.onCreate so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The list laid out tall enough to hold every row; the row whose texts include text. */
    private static View row(RecyclerView list, String text) {
        // Height 8000 is meant to give every row a child view; a row still off-screen would not be
        // found and would yield null.
        AppStart.layOut(list, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child's visible texts are collected into a fresh list, and the first child
            // whose texts contain the label is returned.
            if (AppStart.visibleTexts(list.getChildAt(i), new java.util.ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void airQualitySourceRowOpensItsChoices() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // list stays null when no SettingsFragment is mounted, and row() would then fail on it.
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) list = ((ForecastListBinding) ((SettingsFragment) f).binding).recyclerView;
        }
        // R.string.ic is the label shown on the air-quality-source row.
        View unitRow = row(list, activity.getString(R.string.ic));
        assertNotNull("air quality source row", unitRow);
        unitRow.performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is cast to the AndroidX AlertDialog so that its choice list can be
        // read.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, choices.getAdapter().getCount());
    }
}
