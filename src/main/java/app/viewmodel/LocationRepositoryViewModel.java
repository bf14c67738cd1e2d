package app.viewmodel;

import app.base.BaseViewModel;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import checks.Preconditions;

/**
 * The view model Koin makes for the saved-locations list (LocationRepositoryViewModelFactory): the location store and the weather repository. No screen asks for it by this name yet.
 */
public final class LocationRepositoryViewModel extends BaseViewModel {
    public final LocationRepository locationRepository;
    public final WeatherApiService repository;

    public LocationRepositoryViewModel(LocationRepository locationRepository, WeatherApiService repository) {
        super();
        Preconditions.checkNotNull(locationRepository, Preconditions.decode(""));
        this.locationRepository = locationRepository;
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
