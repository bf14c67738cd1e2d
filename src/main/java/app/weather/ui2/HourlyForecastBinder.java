/*
 * Pushes a new hourly forecast list into the fragment's details adapter and restyles the header
 * background from the first hour. Before the list is handed over, each hourly model receives the
 * fragment's interval bean whose time matches its epoch time. The background branch depends on the
 * isCelsius preference and on whether current conditions have been loaded yet.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;

import android.graphics.Color;
import android.view.View;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import app.weather.ui.DetailsAdapter;
import app.base.AppPreferences;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Preconditions;
import kotlin.Unit;
import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.functions.Function0;
import app.weather2.WeatherIconMapper;
import com.bumptech.glide.request.RequestOptions;
import lambdas.LambdaBase;
import app.ui.binding.HourlyViewBinding;

// Hourly forecast binder; returns Unit when the list has a first item, else null.
public final class HourlyForecastBinder extends LambdaBase implements Function0 {
    public final WeatherDetailFragment3 fragment;
    public final List<ForecastsHourlyModel> hourlyForecasts;

    public HourlyForecastBinder(WeatherDetailFragment3 f, List<ForecastsHourlyModel> hourly) {
        super(0);
        this.fragment = f;
        this.hourlyForecasts = hourly;
    }

    @Override
    public final Object invoke() {
        RecyclerView.Adapter hourlyAdapter = ((HourlyViewBinding) fragment.binding).forecastList.getAdapter();
        // Merging and list replacement happen only when the adapter is a DetailsAdapter; otherwise
        // only the background is updated.
        if (hourlyAdapter instanceof DetailsAdapter) {
            // Merging is skipped when either the fragment's interval list or the new hourly list
            // is null or empty, but the adapter still receives the new list.
            Collection currentForecastList = WeatherDetailFragment3.getForecastList(fragment);
            if (currentForecastList != null && !currentForecastList.isEmpty()) {
                Collection newList = hourlyForecasts;
                if (newList != null && !newList.isEmpty()) {
                    for (ForecastsHourlyModel hourly : hourlyForecasts) {
                        // The fragment's list is fetched again for each hourly model, so the work
                        // grows as hourly count times interval count.
                        Iterable forecasts = WeatherDetailFragment3.getForecastList(fragment);
                        if (forecasts != null) {
                            for (UIIntervalsBean forecast : (Iterable<UIIntervalsBean>) forecasts) {
                                // Hourly epoch times are in seconds and interval times in
                                // milliseconds, so epoch 3600 matches time 3600000. A later match
                                // overwrites an earlier one, and a model with no match keeps its
                                // previous uiIntervals.
                                if (forecast.time == hourly.epochDateTime * 1000L) {
                                    hourly.uiIntervals = forecast;
                                }
                            }
                        }
                    }
                }
            }
            DetailsAdapter adapter = (DetailsAdapter) hourlyAdapter;
            adapter.hourlyModels = hourlyForecasts;
            adapter.notifyDataSetChanged();
        }
        if (hourlyForecasts != null) {
            // firstOrNull yields null for an empty list, which falls through to the null return.
            ForecastsHourlyModel hourlyForecast = (ForecastsHourlyModel) CollectionsKt.firstOrNull(hourlyForecasts);
            if (hourlyForecast != null) {
                // When the preference is set, the blurred image is loaded only if current
                // conditions are still null; once they are present, this branch leaves the
                // background untouched.
                if (AppPreferences.INSTANCE.isCelsius()) {
                    CurrentConditionsModel value = (CurrentConditionsModel) fragment.currentConditions.getValue();
                    if (value == null) {
                        View iconView = ((HourlyViewBinding) fragment.binding).iconView;
                        Preconditions.checkNotNullExpressionValue(iconView, "");
                        iconView.setVisibility(View.VISIBLE);
                        ((HourlyViewBinding) fragment.binding).backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                        // Loads the drawable for the icon code and daylight flag, center-cropped
                        // and blurred with radius 25 and sampling 2, with every disk cache level
                        // enabled.
                        Glide.with(((HourlyViewBinding) fragment.binding).backgroundImage)
                                .load(WeatherIconMapper.instance.getNightDrawableRes(hourlyForecast.weatherIcon, hourlyForecast.isDaylight))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2))
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(((HourlyViewBinding) fragment.binding).backgroundImage);
                    }
                } else {
                    // In the other branch the icon view is removed from layout, any loaded image
                    // is cleared, and a solid background resource is chosen from the icon code as
                    // a string plus the daylight flag.
                    View iconView = ((HourlyViewBinding) fragment.binding).iconView;
                    Preconditions.checkNotNullExpressionValue(iconView, "");
                    iconView.setVisibility(View.GONE);
                    ((HourlyViewBinding) fragment.binding).backgroundImage.setImageDrawable(null);
                    ((HourlyViewBinding) fragment.binding).backgroundImage.setBackgroundResource(WeatherIconMapper.instance.getColorRes(
                            String.valueOf(hourlyForecast.weatherIcon),
                            hourlyForecast.isDaylight));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
