/*
 * Holds the latest current, hourly and daily weather results and the device location as
 * process-wide LiveData, so every screen observes and reads the same data. Each getter returns the
 * value last set, or null before any value has been set.
 */
package app.weather.live;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.lifecycle.MutableLiveData;

import app.weather2.Resource;

import java.util.List;

public final class WeatherDataHolder {
    /**
     * Shared instance; the getters read only static fields, so any instance returns the same data.
     */
    public static final WeatherDataHolder instance = new WeatherDataHolder();
    public static final MutableLiveData<Resource<CurrentConditionsModel>> currentConditions = new MutableLiveData<>();
    public static final MutableLiveData<Resource<List<ForecastsHourlyModel>>> hourlyForecasts = new MutableLiveData<>();
    public static final MutableLiveData<Resource<ForecastsDailyModel>> dailyForecasts = new MutableLiveData<>();
    public static final MutableLiveData<GeoPositionModel> geoPosition = new MutableLiveData<>();
    public static final MutableLiveData currentConditionsAlias;
    public static final MutableLiveData hourlyForecastsAlias;
    public static final MutableLiveData dailyForecastsAlias;
    public static final MutableLiveData geoPositionAlias;

    static {
        new MutableLiveData();
        new MutableLiveData();
        // Each alias is the very same object as its typed field, so a value set through either
        // name reaches observers of both.
        currentConditionsAlias = currentConditions;
        hourlyForecastsAlias = hourlyForecasts;
        dailyForecastsAlias = dailyForecasts;
        geoPositionAlias = geoPosition;
    }

    /**
     * getValue returns the value last applied; a value posted from a background thread shows up
     * here only after the main thread applies it.
     */
    public final Resource<CurrentConditionsModel> getCurrentConditions() {
        return currentConditions.getValue();
    }

    public final Resource<ForecastsDailyModel> getDailyForecasts() {
        return dailyForecasts.getValue();
    }

    public final Resource<List<ForecastsHourlyModel>> getHourlyForecasts() {
        return hourlyForecasts.getValue();
    }

    public final GeoPositionModel getGeoPosition() {
        return geoPosition.getValue();
    }
}
