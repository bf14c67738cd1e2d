package app.weather.live;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.lifecycle.t_2;

import app.weather2.Resource;

import java.util.List;

public final class WeatherDataHolder {
    public static final WeatherDataHolder instance = new WeatherDataHolder();
    public static final t_2<Resource<CurrentConditionsModel>> currentConditions = new t_2<>();
    public static final t_2<Resource<List<ForecastsHourlyModel>>> hourlyForecasts = new t_2<>();
    public static final t_2<Resource<ForecastsDailyModel>> dailyForecasts = new t_2<>();
    public static final t_2<GeoPositionModel> geoPosition = new t_2<>();
    public static final t_2 currentConditionsAlias;
    public static final t_2 hourlyForecastsAlias;
    public static final t_2 dailyForecastsAlias;
    public static final t_2 geoPositionAlias;

    static {
        new t_2();
        new t_2();
        currentConditionsAlias = currentConditions;
        hourlyForecastsAlias = hourlyForecasts;
        dailyForecastsAlias = dailyForecasts;
        geoPositionAlias = geoPosition;
    }

    public final Resource<CurrentConditionsModel> getCurrentConditions() {
        return currentConditions.d();
    }

    public final Resource<ForecastsDailyModel> getDailyForecasts() {
        return dailyForecasts.d();
    }

    public final Resource<List<ForecastsHourlyModel>> getHourlyForecasts() {
        return hourlyForecasts.d();
    }

    public final GeoPositionModel getGeoPosition() {
        return geoPosition.d();
    }
}
