package app.weather.repository;

/**
 * The repository Koin gives for CurrentConditionsRepository ({@link AccRepositoryImpl} over the remote
 * {@link source.WeatherSource}). No member of it is called; the screens use WeatherApiService.
 */
public interface CurrentConditionsRepository {
}
