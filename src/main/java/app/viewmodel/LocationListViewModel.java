package app.viewmodel;

import app.base.BaseViewModel;
import app.weather.repository.LocationRepository;
import checks.Preconditions;

/**
 * The view model Koin makes for the location list (LocationListViewModelFactory) over the location store. No screen asks for it by this name yet.
 */
public final class LocationListViewModel extends BaseViewModel {
    public final LocationRepository repository;

    public LocationListViewModel(LocationRepository repository) {
        super();
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
