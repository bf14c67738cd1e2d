/*
 * Reads the fragment's binding, location and daily forecast; these must all be present. It sets a
 * DailyPagerAdapter on the ViewPager2 and attaches a TabLayoutMediator, which creates one tab per
 * adapter page. It then gives each tab a custom view with a date formatted in the location's time
 * zone and the day's icon. Finally it registers the fragment's page listener and jumps to the
 * fragment's stored page.
 */
package app.weather.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;

import app.ads.LocalizedDateFormatter;
import app.ui.binding.WeatherViewBinding;
import app.weather.ui.DailyPagerAdapter;
import app.weather2.WeatherIconMapper;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

/**
 * Runs before the daily detail page's interstitial: hides the pager behind the progress bar, then fills the pager
 * with one page per day and a tab (date and day icon) for each, the way HourlyTabsInit does for the hourly pages.
 */
public final class DateFormatUtils extends LambdaBase implements Function0 {
    public final DailyDetailFragment2 fragment;

    public DateFormatUtils(DailyDetailFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DailyDetailFragment2 fragment = this.fragment;
        int initialPage = DailyDetailFragment2.INITIAL_PAGE;
        WeatherViewBinding binding = (WeatherViewBinding) fragment.binding;
        Preconditions.checkNotNull(binding);
        View tabsView = binding.tabLayout;
        Preconditions.checkNotNullExpressionValue(tabsView, Preconditions.decode(""));
        // 8 is View.GONE, so the tab strip takes no space while loading.
        tabsView.setVisibility(8);
        View pagerView = binding.viewPager;
        Preconditions.checkNotNullExpressionValue(pagerView, Preconditions.decode(""));
        // 4 is View.INVISIBLE: the pager keeps its layout space but is not drawn.
        pagerView.setVisibility(4);
        View progressView = binding.progressBar;
        Preconditions.checkNotNullExpressionValue(progressView, Preconditions.decode(""));
        // 0 is View.VISIBLE, so the progress bar shows in place of the pager.
        progressView.setVisibility(0);
        FragmentActivity activity = fragment.requireActivity();
        Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
        LocationObject location = fragment.getLocation();
        Preconditions.checkNotNull(location);
        ForecastsDailyModel forecast = fragment.getForecastModel();
        Preconditions.checkNotNull(forecast);
        DailyPagerAdapter pagerAdapter = new DailyPagerAdapter(activity, location, forecast);
        binding.viewPager.setAdapter(pagerAdapter);
        // The strategy sets nothing, so every tab starts empty; attach creates the tabs from the
        // adapter, which is why the loop below must run after it.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
            }
        }).attach();
        ArrayList<DailyForecastsItemModel> days = forecast.dailyForecasts;
        int tabCount = binding.tabLayout.getTabCount();
        // Tabs beyond the end of the days list, or every tab when the list is null, keep no custom
        // view.
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            if (tab != null && days != null && index < days.size()) {
                DailyForecastsItemModel day = days.get(index);
                View tabView = LayoutInflater.from(activity).inflate(R.layout.eg, null);
                // The epoch date is multiplied by 1000 to turn seconds into milliseconds, for
                // example 1,700,000,000 becomes 1,700,000,000,000; the long literal keeps the
                // product in long arithmetic.
                String dateText = LocalizedDateFormatter.formatWithZone(day.epochDate * 1000L, Preconditions.decode(""), location.timeZone);
                ((TextView) tabView.findViewById(R.id.yv)).setText(dateText);
                ImageView iconView = (ImageView) tabView.findViewById(R.id.ls);
                // A day with no day part falls back to icon code 0; the true flag is passed on to
                // the icon lookup.
                Glide.with(iconView).load(WeatherIconMapper.instance.getIconRes(day.day != null ? day.day.icon : 0, true)).into(iconView);
                tab.setCustomView(tabView);
            }
        }
        // The listener is registered before the jump below, so a change of page caused by that
        // jump reaches it.
        binding.viewPager.registerOnPageChangeCallback(fragment.pageChangeListener);
        ViewPager2 viewPager2 = binding.viewPager;
        Integer selected = (Integer) fragment.integerLazy.getValue();
        // A null stored page opens the first day, and false makes the jump without a scroll
        // animation.
        viewPager2.setCurrentItem(selected != null ? selected.intValue() : 0, false);
        return Unit.INSTANCE;
    }
}
