/*
 * Declares the Retrofit suspend endpoints for weather data. They cover location lookup by key, IP
 * address, geoposition, autocomplete and top-city group, plus current conditions, minute, hourly
 * and daily forecasts, indices and alerts, and one air-quality call to a separate host. Each
 * method ends with a Continuation, so Kotlin callers use it as a suspend function returning a
 * Retrofit Response. That Response's body is null on an HTTP error, so callers must check
 * isSuccessful.
 */
package app.weather;

import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import java.util.List;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface WeatherApi {

    /**
     * {minutes} is filled from countMinute; for example, 15 gives forecasts/v1/minute/15minute. q
     * carries the position string.
     */
    @GET("forecasts/v1/minute/{minutes}minute")
    Object getMinuteCast(
        @Path("minutes") int countMinute,
        @Query("q") String geoPosition,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<MinuteCastPremModel>> continuation);

    @GET("locations/v1/{locationKey}.json")
    Object getLocationByKey(
        @Path("locationKey") String locationKey,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<GeoPositionModel>> continuation);

    /**
     * q carries the partial text to complete, and the matches come back as a list of positions.
     */
    @GET("locations/v1/cities/autocomplete")
    Object autocompleteCities(
        @Query("q") String query,
        @Query("language") String language,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<GeoPositionModel>>> continuation);

    @GET("locations/v1/topcities/{group}.json")
    Object getTopCities(
        @Path("group") String group,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<GeoPositionModel>>> continuation);

    /**
     * num and locationKey fill the path; for example, num 12 and key 123 give
     * forecasts/v1/hourly/12hour/123.json. metric is sent as true or false.
     */
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Object getHourlyForecasts(
        @Path("num") int num,
        @Path("locationKey") String path,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("metric") boolean metric,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<ForecastsHourlyModel>>> continuation);

    /**
     * Retrofit binds path placeholders by name, so the parameter order may differ from the URL
     * order. For example, indicesType 1, num 5 and key 123 give
     * indices/v1/daily/5day/123/groups/1.
     */
    @GET("indices/v1/daily/{num}day/{locationKey}/groups/{indicesType}")
    Object getIndices(
        @Path("indicesType") int indicesType,
        @Path("num") int num,
        @Path("locationKey") String path,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<IndicesModel>>> continuation);

    @GET("alerts/v1/{locationKey}.json")
    Object getAlerts(
        @Path("locationKey") String locationKey,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<AlertModel>>> continuation);

    /**
     * Booleans are sent as the text true or false, for example details=true&toplevel=false.
     */
    @GET("locations/v1/cities/ipaddress.json")
    Object getLocationByIp(
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("toplevel") boolean topLevel,
        @Query("apikey") String apiKey,
        Continuation<? super Response<GeoPositionModel>> continuation);

    @GET("locations/v1/cities/geoposition/search.json")
    Object searchGeoPosition(
        @Query("q") String query,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("toplevel") boolean topLevel,
        @Query("apikey") String apiKey,
        Continuation<? super Response<GeoPositionModel>> continuation);

    /**
     * Current conditions come back as a list even for a single location key.
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Object getCurrentConditions(
        @Path("locationKey") String path,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("apikey") String apiKey,
        Continuation<? super Response<List<CurrentConditionsModel>>> continuation);

    @GET("https://api.waqi.info/feed/geo:{lat};{lon}/")
    Object getAirQuality(
        @Path("lat") float lat,
        @Path("lon") float lon,
        @Query("token") String token,
        Continuation<? super Response<JsonObject>> continuation);

    /**
     * Unlike the hourly call, the daily call returns a single ForecastsDailyModel rather than a
     * list.
     */
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Object getDailyForecasts(
        @Path("num") int num,
        @Path("locationKey") String path,
        @Query("language") String language,
        @Query("details") boolean details,
        @Query("metric") boolean metric,
        @Query("apikey") String apiKey,
        Continuation<? super Response<ForecastsDailyModel>> continuation);
}
