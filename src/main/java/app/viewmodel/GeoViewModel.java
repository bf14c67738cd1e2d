package app.viewmodel;

import app.base.BaseViewModel;
import app.weather.repository.WeatherApiService;
import checks.Preconditions;

/**
 * The view model Koin makes for the city search (SearchViewModelFactory) over the weather repository. No screen asks for it by this name yet.
 */
public final class GeoViewModel extends BaseViewModel {
    public final WeatherApiService repository;

    public GeoViewModel(WeatherApiService repository) {
        super();
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
