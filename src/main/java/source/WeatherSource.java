package source;

/**
 * The remote weather data source (the app's Retrofit services behind api.ApiService, which implements it).
 * Koin gives it to AccRepositoryImpl.
 */
public interface WeatherSource {
}
