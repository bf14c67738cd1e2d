/*
 * Checks the theme screen under Robolectric: the tab strip shows two tabs in a set order, and a
 * click on a widget row in the second tab asks the launcher to pin AppWidgetProvider1. open()
 * builds the activity and returns the AdvertFragment binding, and fragment() finds fragments of a
 * given type in the activity's manager. Both tests call open() first, because that sets the
 * activity field the helpers read.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdvertFragmentBinding;
import app.ui.binding.WidgetListBinding;
import app.weather.ui2.AdvertFragment;
import app.weather.ui2.WidgetListFragment;

import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.ui.activity.ThemeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The theme screen: its tabs, and the widgets tab's pin request. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @After
    public void stopKoin() {
        // Stops the Koin context started by App.onCreate so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private ThemeActivity activity;

    /**
     * Returns the first top-level fragment of the given type, or null; a cast failure is not
     * possible because isInstance is checked first.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private AdvertFragmentBinding open() {
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // This fails with a NullPointerException if no AdvertFragment is mounted.
        return (AdvertFragmentBinding) fragment(AdvertFragment.class).binding;
    }

    @Test
    public void tabsShowBackgroundsAndWidgets() {
        AdvertFragmentBinding b = open();
        // API 35: the notification-style tab is left out from API 31 on (LocaleChecker.isLocaleSupported)
        assertEquals(2, b.tabLayout.getTabCount());
        // Tab order matters: the R.string.km tab comes first, then R.string.wo.
        assertEquals(Arrays.asList(activity.getString(R.string.km), activity.getString(R.string.wo)),
                AppStart.visibleTexts(b.tabLayout, new ArrayList<>()));
    }

    @Test
    public void widgetRowRequestsThePin() {
        AdvertFragmentBinding b = open();
        // Jumps to the second tab without animation; idling then lets the pager attach the widgets
        // fragment to the activity's manager.
        b.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        WidgetListFragment widgets = fragment(WidgetListFragment.class);
        assertNotNull("widgets tab shown", widgets);
        RecyclerView list = ((WidgetListBinding) widgets.binding).recyclerView;
        // The list is laid out so that row 0 has a child view to click.
        AppStart.layOut(list, 8000);
        assertEquals(6, list.getAdapter().getItemCount());
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        shadowOf(manager).setRequestPinAppWidgetSupported(true); // a launcher that accepts pins
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // After the pin request exactly one widget of AppWidgetProvider1 must exist.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(activity, AppWidgetProvider1.class)).length);
    }
}
