package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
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

/** Settings: the temperature-unit row opens its choice dialog; the choice is stored and the row shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChoiceTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The list laid out tall enough to hold every row; the row whose texts include text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.visibleTexts(list.getChildAt(i), new java.util.ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void temperatureUnitChoiceIsStoredAndShown() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) list = ((ForecastListBinding) ((SettingsFragment) f).binding).recyclerView;
        }
        View unitRow = row(list, activity.getString(R.string.ic));
        assertNotNull("temperature unit row", unitRow);
        unitRow.performClick();
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppPreferences.instance.getTemperatureUnit());
        View shown = row(list, activity.getString(R.string.ic));
        assertNotNull(shown);
        assertEquals(true, AppStart.visibleTexts(shown, new java.util.ArrayList<>()).contains(activity.getString(R.string.vg)));
    }
}
