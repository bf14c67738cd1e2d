package app.weather.repository;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import app.weather2.Resource;
import coroutine.context.Continuation2;

public interface WeatherApiService {

    Object getLocationKey(String key, Continuation2 continuation);

    Object getGeoPosition(double lat, double longitude, Continuation2 continuation);

    Object getCurrentConditions(String key, Continuation2 continuation);

    Object getDailyForecast(int mode, String key, boolean source, boolean enablePremium, Continuation2 continuation);

    Object getHourlyForecast(String key, boolean source, boolean enablePremium, Continuation2 continuation);

    Object fetchAlerts(String key, boolean enablePremium, Continuation2 continuation);

    Object getAirQuality(String key, Continuation2 continuation);

    Object getCityName(String key, Continuation2 continuation);

    Object getLocationDetails(String key, Continuation2 continuation);

    Object getCurrentGeoPosition(Continuation2<? super Resource<? extends GeoPositionModel>> continuation);

    Object getCurrentConditionsByCoordinates(double latitude, double longitude, Continuation2 continuation);

    Object getHourlyForecastByCount(int limit, String key, boolean source, boolean premium, Continuation2 continuation);

    Object getElevation(float latitude, float longitude, Continuation2 continuation);
}
