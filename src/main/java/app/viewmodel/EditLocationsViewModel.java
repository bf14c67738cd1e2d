/*
 * Holds the state for editing saved locations: the repository that the list coroutines read and
 * write, LiveData for the loaded list, a timestamp posted when the cached location is deleted, and
 * a flag the update coroutine sets when it changes or deletes entries.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.weather.repository.LocationRepository;
import checks.Preconditions;
import java.util.List;

/**
 * 编辑位置
 */
public final class EditLocationsViewModel extends BaseViewModel {
    public final LocationRepository repository;
   
    public final MutableLiveData<List<LocationObject>> locationList;

    public final MutableLiveData<Long> updateTime;

    public boolean listChanged;

    public EditLocationsViewModel(LocationRepository repository) {
        super();
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
        this.locationList = new MutableLiveData<>();
        this.updateTime = new MutableLiveData<>();
    }
}
