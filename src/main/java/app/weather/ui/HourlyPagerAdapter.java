/*
 * Feeds a ViewPager2 with one HourlyForecastFragment2 per hourly forecast, all for the same
 * location. createFragment builds each fragment new and passes the location, that position's
 * forecast and, when present, its uiIntervals through the fragment's argument Bundle, from which a
 * FragmentStateAdapter page can be restored.
 */
package app.weather.ui;

import android.os.Bundle;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import java.util.Objects;

import app.weather.ui2.HourlyForecastFragment2;
import checks.Preconditions;

public final class HourlyPagerAdapter extends FragmentStateAdapter {

    public final List<ForecastsHourlyModel> forecasts;
    public final androidx.fragment.app.FragmentActivity fragmentManager;
    public final LocationObject location;
    public final android.content.Context context;

    public HourlyPagerAdapter(androidx.fragment.app.FragmentActivity fragmentManager, LocationObject LocationObject, List<ForecastsHourlyModel> forecasts) {
        super(fragmentManager);
    
        Preconditions.decode("");
        Preconditions.decode("");

        this.fragmentManager = fragmentManager;
        // The activity also serves as the context, since FragmentActivity is a Context.
        this.context = fragmentManager;
        this.location = LocationObject;
        this.forecasts = forecasts;
    }

    @Override
    public Fragment createFragment(int position) {

        final HourlyForecastFragment2.Companion companion = HourlyForecastFragment2.Companion;

        final LocationObject location = this.location;

        final List<ForecastsHourlyModel> forecasts = this.forecasts;
        // getItemCount reports 0 for a null list, so a position only arrives here when forecasts
        // is non-null.
        Preconditions.checkNotNull(forecasts);

        final var forecast = forecasts.get(position);

        Objects.requireNonNull(companion);
        Preconditions.checkParameter(location, Preconditions.decode(""));
        Preconditions.checkParameter(forecast, Preconditions.decode(""));

        final Fragment fragment = new HourlyForecastFragment2();

        final var bundle = new Bundle();

        bundle.putParcelable(Preconditions.decode(""), location);

        bundle.putParcelable(Preconditions.decode(""), forecast);

        final var uiIntervals = forecast.uiIntervals;

        // uiIntervals is optional: when null its key is left out of the bundle instead of being
        // stored as null.
        if (uiIntervals != null) {
            bundle.putParcelable(Preconditions.decode(""), uiIntervals);
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemCount() {

        return (forecasts == null) ? 0 : forecasts.size();
    }
}
