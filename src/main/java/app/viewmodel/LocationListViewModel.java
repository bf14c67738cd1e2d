package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.weather.repository.LocationRepository;
import checks.Preconditions;

import java.util.List;

/**
 * The view model Koin makes for the location list (LocationListViewModelFactory) over the location store: the widget's
 * location chooser (WidgetConfigSelectLocationActivity; its coroutines name it WidgetConfigSelectLocationViewModel) loads
 * the saved locations into locationList and observes them as locations.
 */
public final class LocationListViewModel extends BaseViewModel {
    public final LocationRepository repository;
    public final MutableLiveData<List<LocationObject>> locationList = new MutableLiveData<>();
    public final LiveData<List<LocationObject>> locations = locationList;

    public LocationListViewModel(LocationRepository repository) {
        super();
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
