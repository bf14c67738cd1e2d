package app.weather.repository;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import coroutine.context.Continuation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public interface LocationRepository {
    Object allLocations(Continuation2<? super List<LocationObject>> continuation);

    LocationObject currentLocation();

    Object deleteById(String id, Continuation2<? super Unit> continuation);

    Object findLocation(String id, Continuation2<? super LocationObject> continuation);

    Object updateLocation(LocationObject locationObject, Function0<Unit> callback, Continuation2<? super Unit> continuation);
}
