/*
 * Repository that inherits BaseRepository's safe-call and retry-delay helpers and holds a
 * WeatherClient, rejecting a null one at construction.
 */
package app.weather.repository;

import app.weather.WeatherClient;
import checks.Preconditions;

public final class WeatherClientRepository extends BaseRepository implements AccRepository {

    public final WeatherClient service;

    public WeatherClientRepository(WeatherClient weatherClient) {
        super();
        Preconditions.checkNotNullParameter(weatherClient, Preconditions.decode(""));
        this.service = weatherClient;
    }
}
