/*
 * Declares the location store's operations; all but currentLocation take a Kotlin Continuation,
 * making them suspend functions seen from Java whose Object return carries either the result or
 * the suspension marker.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public interface LocationRepository {
    Object allLocations(Continuation<? super List<LocationObject>> continuation);

    LocationObject currentLocation();

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object findLocation(String id, Continuation<? super LocationObject> continuation);

    Object updateLocation(LocationObject locationObject, Function0<Unit> callback, Continuation<? super Unit> continuation);
}
