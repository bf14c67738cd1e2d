/*
 * Builds the hourly forecast tabs for HourlyForecastFragment. It puts the screen into a loading
 * state, creates an HourlyPagerAdapter over the fragment's location and hourly list, links the
 * TabLayout to the ViewPager2, and gives each tab a custom view with a local time label and a
 * weather icon. It then adds the tab selection and page change listeners and moves the pager to
 * the fragment's cached start position. ShowContentAction3 sets the opposite visibilities on the
 * same three views.
 */
package app.weather.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldafen.channel.forecast.live.weather.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.weather.ui.HourlyPagerAdapter;
import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.Unit;
import app.ui.binding.TabBinding;
import kotlin.jvm.functions.Function0;
import app.weather2.WeatherIconMapper;
import lambdas.LambdaBase;
import app.ads.LocalizedDateFormatter;

public final class HourlyTabsInit extends LambdaBase implements Function0 {
    public final HourlyForecastFragment fragment;

    public HourlyTabsInit(HourlyForecastFragment hourlyForecastFragment) {
        super(0);
        this.fragment = hourlyForecastFragment;
    }

    @Override
    public final Object invoke() {
        int intValue;
        HourlyForecastFragment hourlyForecastFragment = this.fragment;
        int defaultPosition = HourlyForecastFragment.DEFAULT_POSITION;
        View tabsView = ((TabBinding) hourlyForecastFragment.binding).tabs;
        Preconditions.checkNotNullExpressionValue(tabsView, Preconditions.decode(""));
        // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE: the tabs leave the layout,
        // the pager keeps its space but is hidden, and the progress indicator shows.
        tabsView.setVisibility(8);
        View pagerView = ((TabBinding) hourlyForecastFragment.binding).viewPager;
        Preconditions.checkNotNullExpressionValue(pagerView, Preconditions.decode(""));
        pagerView.setVisibility(4);
        View progressView = ((TabBinding) hourlyForecastFragment.binding).progress;
        Preconditions.checkNotNullExpressionValue(progressView, Preconditions.decode(""));
        progressView.setVisibility(0);
        FragmentActivity activity = hourlyForecastFragment.requireActivity();
        Preconditions.checkNotNullExpressionValue(activity, Preconditions.decode(""));
        LocationObject location = hourlyForecastFragment.getLocation();
        // Both the location and the hourly list must be loaded before this runs; if either is
        // null, this throws.
        Preconditions.checkNotNull(location);
        List<ForecastsHourlyModel> hourlyList = hourlyForecastFragment.getHourlyList();
        Preconditions.checkNotNull(hourlyList);
        HourlyPagerAdapter hourlyPagerAdapter = new HourlyPagerAdapter(activity, location, hourlyList);
        ((TabBinding) hourlyForecastFragment.binding).viewPager.setAdapter(hourlyPagerAdapter);
        // attach() creates the tabs from the adapter's item count, so the tabs exist before the
        // loop below replaces their views; SwitchableCallbacks.INSTANCE is the per-tab
        // configuration strategy.
        new TabLayoutMediator(((TabBinding) hourlyForecastFragment.binding).tabs, ((TabBinding) hourlyForecastFragment.binding).viewPager, SwitchableCallbacks.INSTANCE).attach();
        int tabCount = ((TabBinding) hourlyForecastFragment.binding).tabs.getTabCount();
        // Tab i is paired with forecasts entry i, so the list needs at least as many entries as
        // there are tabs.
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = ((TabBinding) hourlyForecastFragment.binding).tabs.getTabAt(index);
            if (tab != null) {
                List<ForecastsHourlyModel> list = hourlyPagerAdapter.forecasts;
                Preconditions.checkNotNull(list);
                ForecastsHourlyModel forecastsHourlyModel = list.get(index);
                View tabView = LayoutInflater.from(hourlyPagerAdapter.context).inflate(R.layout.eg, null);
                // epochDateTime is in seconds; multiplying by 1000 gives the milliseconds the
                // formatter takes, and the time is formatted in the location's own time zone.
                long epochSeconds = forecastsHourlyModel.epochDateTime;
                // The format pattern depends on whether the saved system theme mode is 0.
                String pattern = AppPreferences.INSTANCE.getSystemThemeMode() == 0 ? Preconditions.decode("") : Preconditions.decode("");
                LocationObject locationObject = hourlyPagerAdapter.location;
                String formatWithZone = LocalizedDateFormatter.formatWithZone(epochSeconds * 1000, pattern, locationObject.timeZone);
                TextView textView = (TextView) tabView.findViewById(R.id.yv);
                // The first tab always keeps its formatted time; a later tab whose label equals
                // the fixed string, ignoring case, shows a string resource instead.
                if (index > 0 && Preconditions.decode("").equalsIgnoreCase(formatWithZone)) {
                    formatWithZone = tabView.getResources().getString(R.string.vy);
                }
                textView.setText(formatWithZone);
                ImageView imageView = (ImageView) tabView.findViewById(R.id.ls);
                // WeatherIconMapper picks the resource from both the display icon and the daylight
                // flag, and Glide loads it into the tab's image view.
                Glide.with(imageView).load(WeatherIconMapper.INSTANCE.getIconRes(forecastsHourlyModel.getDisplayIcon(), forecastsHourlyModel.isDaylight)).into(imageView);
                Preconditions.decode("");
                tab.setCustomView(tabView);
            }
        }
        ((TabBinding) hourlyForecastFragment.binding).tabs.addOnTabSelectedListener(new TabSelectedListener(hourlyForecastFragment));
        ((TabBinding) hourlyForecastFragment.binding).viewPager.registerOnPageChangeCallback(hourlyForecastFragment.pageChangeListener);
        // The listeners are added only after all tab views are set. The pager then jumps to the
        // index held in the fragment's lazily cached value, and false makes the jump immediate,
        // with no smooth scroll.
        ViewPager2 viewPager2 = ((TabBinding) hourlyForecastFragment.binding).viewPager;
        intValue = ((Number) hourlyForecastFragment.cachedIntLazy$delegate.getValue()).intValue();
        viewPager2.setCurrentItem(intValue, false);
        return Unit.INSTANCE;
    }
}
