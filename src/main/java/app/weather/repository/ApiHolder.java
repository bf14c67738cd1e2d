/*
 * Holds a RadarApi instance and rejects a null one through a parameter check at construction.
 */
package app.weather.repository;

import app.weather.RadarApi;
import checks.Preconditions;

public final class ApiHolder {
    public final RadarApi api;

    public ApiHolder(RadarApi radarApi) {
        Preconditions.checkNotNullParameter(radarApi, Preconditions.decode(""));
        this.api = radarApi;
    }
}
