package app.ads.layout;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import java.util.Comparator;

/** Orders hourly forecasts by temperature; WeatherHoursChartView takes the warmest hour with Collections.max. */
public final class PositiveClick {
    public static final Comparator<ForecastsHourlyModel> TEMPERATURE_DESC =
            (first, second) -> Float.compare(first.getTemperatureFahrenheit(), second.getTemperatureFahrenheit());

    private PositiveClick() {
    }
}
