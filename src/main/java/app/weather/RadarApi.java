/*
 * Declares a Retrofit call that returns an RxJava2 Observable of radar tiles. productSet and
 * apiKey are fixed in the URL, and filter is appended as a query parameter.
 */
package app.weather;

import androidx.arch.cx.weather.data.model.radar.RadarTileModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface RadarApi {

    @GET("v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY")
    Observable<RadarTileModel> getRadarTiles(@Query("filter") String filter);
}
