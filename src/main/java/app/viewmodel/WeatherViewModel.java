/*
 * Holds the weather screen's state: the LocationRepository and WeatherApiService, the selected
 * LocationObject, and one MutableLiveData per page section. Each section's LiveData is reachable
 * through a typed page field and an untyped field that point to the same object, so a value set
 * through one is read through the other. The settings getters return LiveData held statically in
 * AppPreferences, seeding some of them from stored preferences on first use. getLocation is the
 * checked accessor WeatherIndicesFetchInner uses to drop results for a location no longer shown.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.aqi.AqiModel;
import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.AppPreferences;
import app.base.BaseViewModel;
import checks.Preconditions;
import kotlinx.coroutines.Job;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

import java.util.List;

public final class WeatherViewModel extends BaseViewModel {
    public final LocationRepository repository;
    /**
     * Holds the WeatherApiService passed as apiService; WeatherIndicesFetchInner calls
     * getAirQuality on it.
     */
    public final WeatherApiService locationRepository;
    public boolean isLoaded;
    public LocationObject location;
    public Job currentJob;
    public final MutableLiveData<Integer> pageTemp = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageHumidity;
    public final MutableLiveData<LocationObject> pageLocation;
    public final MutableLiveData<CurrentConditionsModel> pageCurrent;
    public final MutableLiveData<List<ForecastsHourlyModel>> pageHourly;
    public final MutableLiveData<ForecastsDailyModel> pageDaily;
    public final MutableLiveData<List<AlertModel>> pageAlert;
    public final MutableLiveData<AqiModel> pageAqi;
    public final MutableLiveData<List<IndicesModel>> pageIndices;
    public final MutableLiveData<MinuteCastPremModel> pageMinute;
    /**
     * Untyped aliases of the typed fields above, assigned in the constructor; for example,
     * indicesPage.getValue() returns whatever pageIndices last held.
     */
    public final MutableLiveData locationPage;
    public final MutableLiveData currentPage;
    public final MutableLiveData hourlyPage;
    public final MutableLiveData dailyPage;
    public final MutableLiveData alertPage;
    public final MutableLiveData aqiPage;
    public final MutableLiveData indicesPage;
    public final MutableLiveData minutePage;
    /**
     * Not final: aqiV2Holder captures this instance in the constructor, so assigning a new
     * LiveData here later leaves aqiV2Holder pointing at the old one.
     */
    public MutableLiveData<Resource<AqiV2Model>> aqiV2Live;
    public final MutableLiveData aqiV2Holder;
    public long lastUpdateTime;
    public boolean isRefreshing;
    public int retryCount;
    public int pendingRequests;
    public androidx.lifecycle.LifecycleOwner locationLiveData;

    public WeatherViewModel(LocationRepository repository, WeatherApiService apiService) {
        super();
        this.pageHumidity = new MutableLiveData<>();
        this.pageLocation = new MutableLiveData<>();
        this.pageCurrent = new MutableLiveData<>();
        this.pageHourly = new MutableLiveData<>();
        this.pageDaily = new MutableLiveData<>();
        this.pageAlert = new MutableLiveData<>();
        this.pageAqi = new MutableLiveData<>();
        this.pageIndices = new MutableLiveData<>();
        this.pageMinute = new MutableLiveData<>();
        // Each alias must be assigned after its target is created; read earlier, the final field
        // would still be null.
        this.locationPage = this.pageLocation;
        this.currentPage = this.pageCurrent;
        this.hourlyPage = this.pageHourly;
        this.dailyPage = this.pageDaily;
        this.alertPage = this.pageAlert;
        this.aqiPage = this.pageAqi;
        this.indicesPage = this.pageIndices;
        this.minutePage = this.pageMinute;
        this.aqiV2Live = new MutableLiveData<>();
        this.aqiV2Holder = this.aqiV2Live;
        Preconditions.checkNotNullParameter(repository, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(apiService, Preconditions.decode(""));
        this.repository = repository;
        this.locationRepository = apiService;
    }

    /**
     * Returns the shared AppPreferences.timeLiveData, filling it once from getUpdateIntervalIndex
     * when it has no value; later calls return the same object without rereading the preference.
     * Because setValue requires the main thread, the first call must be made there.
     */
    public final LiveData<Integer> getTemperatureLiveData() {
        AppPreferences preferences = AppPreferences.instance;
        MutableLiveData<Integer> liveData = AppPreferences.timeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(preferences.getUpdateIntervalIndex());
        }

        return liveData;
    }

    /**
     * Same one-time seeding, for darkModeLiveData from isDarkMode.
     */
    public final LiveData<Boolean> getUnitLiveData() {
        AppPreferences preferences = AppPreferences.instance;
        MutableLiveData<Boolean> liveData = AppPreferences.darkModeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(preferences.isDarkMode());
        }

        return liveData;
    }

    /**
     * Same one-time seeding, for cityLiveData from getRetryCount.
     */
    public final LiveData<Integer> getHumidityLiveData() {
        AppPreferences preferences = AppPreferences.instance;
        MutableLiveData<Integer> liveData = AppPreferences.cityLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(preferences.getRetryCount());
        }

        return liveData;
    }

    /**
     * Delegates entirely to AppPreferences, with no seeding here.
     */
    public final LiveData<Integer> getWeatherLiveData() {
        return AppPreferences.instance.getForecastStyleLiveData();
    }

    public final LiveData<Integer> getAlertLiveData() {
        return AppPreferences.instance.getThemeModeLiveData();
    }

    /**
     * Same one-time seeding, for refreshLiveData from getRefreshMode.
     */
    public final LiveData<Integer> getRefreshLiveData() {
        AppPreferences preferences = AppPreferences.instance;
        MutableLiveData<Integer> liveData = AppPreferences.refreshLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(preferences.getRefreshMode());
        }

        return liveData;
    }

    @Override
    public final void onCleared() {
        // Drops the LifecycleOwner reference so the cleared view model no longer holds it.
        this.locationLiveData = null;
    }

    /**
     * Returns the selected location. If none is set, throwUninitialized is called, and should it
     * return, throw null raises a NullPointerException, so callers never receive null.
     */
    public final LocationObject getLocation() {
        LocationObject location = this.location;
        if (location != null) {
            return location;
        } else {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }
    }
}
