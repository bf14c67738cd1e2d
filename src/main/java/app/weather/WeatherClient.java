package app.weather;

/**
 * A client of the weather API (api.ApiService implements it); WeatherClientRepository holds one.
 */
public interface WeatherClient {
}
