/*
 * Base for a card that builds its own View from a LayoutInflater and a list of hourly forecasts.
 * Subclasses implement createView and may keep the result in view.
 */
package app.weather.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import java.util.List;

import checks.Preconditions;

public abstract class HourlyCard {
    public final List<ForecastsHourlyModel> forecasts;
    public final LayoutInflater inflater;
    public View view;

    public HourlyCard(LayoutInflater layoutInflater, List<ForecastsHourlyModel> list) {
        Preconditions.checkParameterNotNull(layoutInflater, Preconditions.decode(""));
        this.inflater = layoutInflater;
        this.forecasts = list;
    }

    public abstract View createView();
}
