package app.weather.ui2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ui.binding.TabBinding;

public final class TabSelectedListener implements TabLayout.d_2 {
   public final HourlyForecastFragment tabsFragment;

   // Moves the pager to the selected tab's position
   @Override
   public final void b(TabLayout.g_2 tab) {
      ViewBinding binding = tabsFragment.binding;
      Preconditions.checkNotNull(binding);
      ((TabBinding) binding).viewPager.setCurrentItem(tab != null ? tab.d : 0, true);
   }

   public TabSelectedListener(HourlyForecastFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void c() {
   }
}
