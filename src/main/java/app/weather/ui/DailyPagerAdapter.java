/*
 * Supplies a ViewPager2 with one DailyDetailFragment per entry of forecasts.dailyForecasts.
 * getItemCount reports that list's size, or 0 when the list is null. createFragment is called for
 * positions below that count and packs the shared location and that position's daily forecast into
 * the new fragment's argument Bundle as parcelables. FragmentStateAdapter creates and restores the
 * pages, so per-page data reaches the fragment only through those arguments.
 */
package app.weather.ui;

import android.os.Bundle;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Objects;

import logging.AppLog;
import app.weather.ui2.DailyDetailFragment;
import checks.Preconditions;

public final class DailyPagerAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final LocationObject location;
    public final ForecastsDailyModel forecasts;

    public DailyPagerAdapter(FragmentActivity activity, LocationObject locationObject, ForecastsDailyModel forecastsDailyModel) {
        super(activity);
        AppLog.log("", "", "");
        this.activity = activity;
        this.location = locationObject;
        this.forecasts = forecastsDailyModel;
    }

    @Override
    public final int getItemCount() {
        ArrayList<DailyForecastsItemModel> arrayList = this.forecasts.dailyForecasts;
        // A null forecast list yields no pages instead of failing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final Fragment createFragment(int i) {
        DailyDetailFragment.Companion companion = DailyDetailFragment.COMPANION;
        LocationObject locationObject = this.location;
        ArrayList<DailyForecastsItemModel> arrayList = this.forecasts.dailyForecasts;
        // The list must be non-null here. Whenever getItemCount reported a page, that holds.
        Preconditions.checkNotNull(arrayList);
        Object obj = arrayList.get(i);
        Preconditions.checkNotNullValue(obj, Preconditions.decode(""));
        DailyForecastsItemModel dailyForecastsItemModel = (DailyForecastsItemModel) obj;
        Objects.requireNonNull(companion);
        Preconditions.checkNotNullArgument(locationObject, Preconditions.decode(""));
        Preconditions.decode("");
        DailyDetailFragment dailyDetailFragment = new DailyDetailFragment();
        // Arguments carry the data, rather than fields set on the fragment, so a fragment the
        // framework recreates from its saved state gets the same location and forecast.
        Bundle bundle = new Bundle();
        bundle.putParcelable(Preconditions.decode(""), locationObject);
        bundle.putParcelable(Preconditions.decode(""), dailyForecastsItemModel);
        dailyDetailFragment.setArguments(bundle);
        return dailyDetailFragment;
    }
}
