/*
 * A view model that only holds a WeatherApiService for its users and defines no loading of its
 * own.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import app.weather.repository.WeatherApiService;

public final class LocationRepoViewModel extends BaseViewModel {

    public final WeatherApiService repository;

    public LocationRepoViewModel(WeatherApiService repository) {
        this.repository = repository;

    }

}
