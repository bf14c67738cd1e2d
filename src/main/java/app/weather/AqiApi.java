/*
 * Declares a Retrofit suspend call that fetches current air-quality conditions for one location
 * key.
 */
package app.weather;

import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AqiApi {

    /**
     * The trailing Continuation makes this a Kotlin suspend function to Retrofit. The Object
     * return holds either the result or the suspension marker.
     */
    @GET("airquality/v2/currentconditions/{locationKey}.json")
    Object getAqi(
        @Path("locationKey") String locationKey,
        @Query("pollutants") boolean pollutants,
        @Query("language") String language,
        @Query("apikey") String apiKey,
        Continuation<? super Response<AqiV2Model>> continuation);
}
