/*
 * Keeps a HourlyForecastFragment's viewPager in step with its TabLayout. Selecting a tab moves the
 * pager, with animation, to that tab's position; unselect and reselect do nothing. The fragment's
 * binding must be non-null when a tab is selected.
 */
package app.weather.ui2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ui.binding.TabBinding;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
   public final HourlyForecastFragment tabsFragment;

   // Moves the pager to the selected tab's position
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      ViewBinding binding = tabsFragment.binding;
      Preconditions.checkNotNull(binding);
      ((TabBinding) binding).viewPager.setCurrentItem(tab != null ? tab.getPosition() : 0, true);
   }

   /**
    * The fragment is held for the listener's whole life; its binding is read again on each
    * selection.
    */
   public TabSelectedListener(HourlyForecastFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
