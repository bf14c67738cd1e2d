/*
 * Holds the LocationRepository and the locationList LiveData that SettingsLocationLoader fills
 * from it.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import checks.Preconditions;
import app.weather.repository.LocationRepository;

import java.util.List;

public final class SettingsViewModel extends BaseViewModel {
    public final LocationRepository repository;
    public final MutableLiveData<List<LocationObject>> locationList;

    public SettingsViewModel(LocationRepository repository) {
        super();
        this.locationList = new MutableLiveData<>();
        // Rejects a null repository before storing it; locationList is created first either way.
        Preconditions.checkNotNullParameter(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
