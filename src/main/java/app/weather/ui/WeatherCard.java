/*
 * Base for a weather card built from one location's current conditions, hourly forecasts and daily
 * forecast, along with an index and a title. Subclasses implement createView.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import java.util.List;

import checks.Preconditions;

public abstract class WeatherCard {
    public final ForecastsDailyModel dailyForecast;
    public final CurrentConditionsModel currentConditions;
    public final List<ForecastsHourlyModel> hourlyForecasts;
    public final int index;
    public final LayoutInflater inflater;
    public final String title;
    public View view;

    public WeatherCard(LayoutInflater layoutInflater, int i, String str, String str2, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list, ForecastsDailyModel forecastsDailyModel) {
        Preconditions.decode("");
        Preconditions.checkParameterNotNull(str, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(str2, Preconditions.decode(""));
        this.inflater = layoutInflater;
        this.index = i;
        // The title comes from the second string parameter. The first is only checked for null.
        this.title = str2;
        this.currentConditions = currentConditionsModel;
        this.hourlyForecasts = list;
        this.dailyForecast = forecastsDailyModel;
    }

    public abstract View createView();

    /** The card's view, built and bound by {@link #createView()}. */
    public final View getView() {
        // Calls createView on every call, so whether the view is reused depends entirely on the
        // subclass.
        return createView();
    }
}
