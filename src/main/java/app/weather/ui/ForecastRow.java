/*
 * Immutable holder of a WeatherCard together with an index and a count, all set once in the
 * constructor.
 */
package app.weather.ui;

import checks.Preconditions;

public final class ForecastRow {
    public final int count;
    public final WeatherCard forecast;
    public final int index;

    public ForecastRow(int index, int count, WeatherCard forecast) {
        Preconditions.decode("");
        this.index = index;
        this.count = count;
        this.forecast = forecast;
    }
}
