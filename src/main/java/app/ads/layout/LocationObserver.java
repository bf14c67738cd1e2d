package app.ads.layout;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import java.util.Comparator;

/** Orders hourly forecasts by temperature; WeatherHoursChartView takes the coldest hour with Collections.min. */
public final class LocationObserver {
    public static final Comparator<ForecastsHourlyModel> TEMPERATURE_ASC =
            (first, second) -> Float.compare(first.getTemperatureFahrenheit(), second.getTemperatureFahrenheit());

    private LocationObserver() {
    }
}
