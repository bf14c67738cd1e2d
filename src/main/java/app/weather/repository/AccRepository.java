package app.weather.repository;

/**
 * A repository over the {@link app.weather.WeatherClient} (WeatherClientRepository). No member of it is called.
 */
public interface AccRepository {
}
