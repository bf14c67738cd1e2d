/*
 * View model that only stores the ApiHolder it receives, after rejecting null.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import app.weather.repository.ApiHolder;
import checks.Preconditions;

public final class LocationViewModel extends BaseViewModel {
	
    public final ApiHolder repository;

    public LocationViewModel(ApiHolder repository) {
        super();
        
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
    }
}
