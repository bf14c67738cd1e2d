package api;

import app.weather.AqiApi;
import app.weather.WeatherApi;
import app.weather.WeatherClient;

import kotlin.coroutines.Continuation;

import source.WeatherSource;

/**
 * The facade the repository calls the weather API through (Koin makes it from the WeatherApi and AqiApi services).
 * Its request names are the repository's; each maps, by its arguments, onto one request of the Retrofit services:
 * getIpGeoPosition = cities/ipaddress, getGeoPositionByQuery(q, lang, details, toplevel, key) = geoposition search,
 * getGeoPositionByQuery(key, lang, details, apikey) = location by key, searchCities = autocomplete,
 * getHourlyForecastDetailed = hourly, getDailyForecast = daily, getOutdoorSports = indices,
 * getCurrentAqi = air quality v2 (AqiApi), getAqiInfo = WAQI feed. The callers reach the requests through the
 * fields {@code service} and {@code weatherApi}; both are this facade.
 * Every request is a suspend call: the last argument is the continuation, the answer a retrofit2.Response.
 */
public final class ApiService implements WeatherSource, WeatherClient {
    public final WeatherApi api;
    public final AqiApi aqiApi;
    public final ApiService service;
    public final ApiService weatherApi;

    public ApiService(WeatherApi api, AqiApi aqiApi) {
        this.api = api;
        this.aqiApi = aqiApi;
        this.service = this;
        this.weatherApi = this;
    }

    /** GET locations/v1/cities/ipaddress.json */
    public Object getIpGeoPosition(String language, boolean details, boolean topLevel, String apiKey, Continuation continuation) {
        return api.getLocationByIp(language, details, topLevel, apiKey, continuation);
    }

    /** GET locations/v1/cities/geoposition/search.json?q=lat,lon */
    public Object getGeoPositionByQuery(String query, String language, boolean details, boolean topLevel, String apiKey, Continuation continuation) {
        return api.searchGeoPosition(query, language, details, topLevel, apiKey, continuation);
    }

    /** GET locations/v1/{locationKey}.json */
    public Object getGeoPositionByQuery(String locationKey, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getLocationByKey(locationKey, language, details, apiKey, continuation);
    }

    /** GET locations/v1/cities/autocomplete */
    public Object searchCities(String query, String language, String apiKey, Continuation continuation) {
        return api.autocompleteCities(query, language, apiKey, continuation);
    }

    /** GET locations/v1/topcities/{group}.json */
    public Object getTopCities(String group, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getTopCities(group, language, details, apiKey, continuation);
    }

    /** GET currentconditions/v1/{locationKey}.json */
    public Object getCurrentConditions(String locationKey, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getCurrentConditions(locationKey, language, details, apiKey, continuation);
    }

    /** GET forecasts/v1/hourly/{hours}hour/{locationKey}.json */
    public Object getHourlyForecastDetailed(int hours, String locationKey, String language, boolean details, boolean metric, String apiKey, Continuation continuation) {
        return api.getHourlyForecasts(hours, locationKey, language, details, metric, apiKey, continuation);
    }

    /** GET forecasts/v1/daily/{days}day/{locationKey}.json */
    public Object getDailyForecast(int days, String locationKey, String language, boolean details, boolean metric, String apiKey, Continuation continuation) {
        return api.getDailyForecasts(days, locationKey, language, details, metric, apiKey, continuation);
    }

    /** GET forecasts/v1/minute/{minutes}minute?q=lat,lon */
    public Object getMinuteCast(int minutes, String geoPosition, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getMinuteCast(minutes, geoPosition, language, details, apiKey, continuation);
    }

    /** GET alerts/v1/{locationKey}.json */
    public Object getAlerts(String locationKey, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getAlerts(locationKey, language, details, apiKey, continuation);
    }

    /** GET indices/v1/daily/{days}day/{locationKey}/groups/{group} */
    public Object getOutdoorSports(int group, int days, String locationKey, String language, boolean details, String apiKey, Continuation continuation) {
        return api.getIndices(group, days, locationKey, language, details, apiKey, continuation);
    }

    /** GET airquality/v2/currentconditions/{locationKey}.json (AqiApi) */
    public Object getCurrentAqi(String locationKey, boolean pollutants, String language, String apiKey, Continuation continuation) {
        return aqiApi.getAqi(locationKey, pollutants, language, apiKey, continuation);
    }

    /** GET https://api.waqi.info/feed/geo:{lat};{lon}/ */
    public Object getAqiInfo(float latitude, float longitude, String token, Continuation continuation) {
        return api.getAirQuality(latitude, longitude, token, continuation);
    }
}
