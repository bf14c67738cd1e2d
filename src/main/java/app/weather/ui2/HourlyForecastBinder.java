package app.weather.ui2;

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
import collections.ListUtils;
import common.ImageTransformation;
import checks.Preconditions;
import kotlin.Unit;
import effects.BlurTransformation;
import kotlin.jvm.functions.Function0;
import app.weather2.WeatherIconMapper;
import imaging.RequestOptions;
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
        RecyclerView.Adapter hourlyAdapter = ((HourlyViewBinding) fragment.binding).hourlyList.getAdapter();
        if (hourlyAdapter instanceof DetailsAdapter) {
            Collection currentForecastList = WeatherDetailFragment3.getForecastList(fragment);
            if (currentForecastList != null && !currentForecastList.isEmpty()) {
                Collection newList = hourlyForecasts;
                if (newList != null && !newList.isEmpty()) {
                    for (ForecastsHourlyModel hourly : hourlyForecasts) {
                        Iterable forecasts = WeatherDetailFragment3.getForecastList(fragment);
                        if (forecasts != null) {
                            for (UIIntervalsBean forecast : (Iterable<UIIntervalsBean>) forecasts) {
                                if (forecast.time == hourly.epochDateTime * 1000L) {
                                    hourly.uiIntervals = forecast;
                                }
                            }
                        }
                    }
                }
            }
            DetailsAdapter adapter = (DetailsAdapter) hourlyAdapter;
            adapter.items = hourlyForecasts;
            adapter.notifyDataSetChanged();
        }
        if (hourlyForecasts != null) {
            ForecastsHourlyModel hourlyForecast = (ForecastsHourlyModel) ListUtils.firstOrNull(hourlyForecasts);
            if (hourlyForecast != null) {
                if (AppPreferences.INSTANCE.isCelsius()) {
                    CurrentConditionsModel value = (CurrentConditionsModel) fragment.currentConditions.getValue();
                    if (value == null) {
                        View iconView = ((HourlyViewBinding) fragment.binding).iconView;
                        Preconditions.checkNotNullExpressionValue(iconView, "");
                        iconView.setVisibility(View.VISIBLE);
                        ((HourlyViewBinding) fragment.binding).backgroundImage.setBackgroundColor(Color.TRANSPARENT);
                        com.bumptech.glide.c_2.h(((HourlyViewBinding) fragment.binding).backgroundImage)
                                .n(WeatherIconMapper.instance.getNightDrawableRes(hourlyForecast.weatherIcon, hourlyForecast.isDaylight))
                                .C_2(RequestOptions.defaultOptions())
                                .C_2(RequestOptions.transform(new BlurTransformation(25, 2))
                                        .withTransformation(ImageTransformation.INSTANCE))
                                .H(((HourlyViewBinding) fragment.binding).backgroundImage);
                    }
                } else {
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
