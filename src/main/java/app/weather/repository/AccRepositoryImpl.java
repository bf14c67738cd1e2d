package app.weather.repository;

import source.WeatherSource;

/**
 * The CurrentConditionsRepository Koin makes (DataSourceFactory): it holds the remote weather source. The request
 * work of the original AccRepositoryImpl.kt is in AccRepositoryImpl2 and its coroutines.
 */
public final class AccRepositoryImpl extends BaseRepository implements CurrentConditionsRepository {
    public final WeatherSource source;

    public AccRepositoryImpl(WeatherSource source) {
        super();
        this.source = source;
    }
}
