/*
 * Suspending weather service calls written in continuation-passing form: each method takes a
 * Continuation last and returns either its result or the coroutine suspended marker. Results are
 * untyped Object, so callers cast them.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import app.weather2.Resource;
import kotlin.coroutines.Continuation;

public interface WeatherApiService {

    Object getLocationKey(String key, Continuation continuation);

    Object getGeoPosition(double lat, double longitude, Continuation continuation);

    Object getCurrentConditions(String key, Continuation continuation);

    Object getDailyForecast(int mode, String key, boolean source, boolean enablePremium, Continuation continuation);

    Object getHourlyForecast(String key, boolean source, boolean enablePremium, Continuation continuation);

    Object fetchAlerts(String key, boolean enablePremium, Continuation continuation);

    Object getAirQuality(String key, Continuation continuation);

    Object getCityName(String key, Continuation continuation);

    Object getLocationDetails(String key, Continuation continuation);

    /**
     * Unlike the others, its continuation is typed, so it resumes with a Resource of
     * GeoPositionModel.
     */
    Object getCurrentGeoPosition(Continuation<? super Resource<? extends GeoPositionModel>> continuation);

    Object getCurrentConditionsByCoordinates(double latitude, double longitude, Continuation continuation);

    Object getHourlyForecastByCount(int limit, String key, boolean source, boolean premium, Continuation continuation);

    Object getElevation(float latitude, float longitude, Continuation continuation);
}
