/*
 * Opens FeaturesActivity, finds its LayoutOrderFragment and checks that the card list has items.
 * It then flips the first card switch found in the laid-out rows. Without premium, the switch must
 * end in its old state and a ForecastDialogFragment must be present in the activity's fragment
 * manager. The recursive findSwitch helper walks each row's view tree depth-first to reach a
 * switch.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ForecastDialogFragment;
import app.weather.ui2.LayoutOrderFragment;
import databinding.LayoutOrderBinding;

import com.jaldafen.channel.forecast.live.weather.ui.activity.FeaturesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Card order: the home cards are listed; switching one without premium keeps it and opens the upsell instead. */
@RunWith(RobolectricTestRunner.class)
public class CardOrderTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void cardsListedAndSwitchingIsPremiumGated() throws Exception {
        FeaturesActivity activity = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        // Ten rounds of a 20 ms sleep and a main-looper run let the screen attach its fragment and
        // fill its list before either is read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        LayoutOrderFragment cards = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LayoutOrderFragment) cards = (LayoutOrderFragment) f;
        }
        assertNotNull("card order screen", cards);
        RecyclerView list = ((LayoutOrderBinding) cards.binding).recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        // A RecyclerView has child views only for rows it has laid out, so getChildCount would be
        // 0 without this call. It gives the list 4000 as its layout size so that rows exist as
        // children.
        AppStart.layOut(list, 4000);
        SwitchCompat toggle = null;
        // The loop ends at the first row that holds a switch, or after the last child if none
        // does.
        for (int i = 0; i < list.getChildCount() && toggle == null; i++) {
            toggle = findSwitch(list.getChildAt(i));
        }
        assertNotNull("a card switch", toggle);
        boolean before = toggle.isChecked();
        // toggle() goes through setChecked, which fires the switch's change listeners just as a
        // tap would. The equality check after the looper runs therefore shows that the change was
        // undone.
        toggle.toggle();
        ShadowLooper.idleMainLooper();
        assertEquals(before, toggle.isChecked());
        boolean upsell = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForecastDialogFragment) upsell = true;
        }
        assertTrue("upsell opened", upsell);
    }

    /**
     * Returns the view itself when it is a SwitchCompat. Otherwise it returns the first match
     * among a group's children in order, searching each subtree fully before the next. It returns
     * null when the subtree has no switch.
     */
    private static SwitchCompat findSwitch(View view) {
        if (view instanceof SwitchCompat) return (SwitchCompat) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwitchCompat found = findSwitch(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
