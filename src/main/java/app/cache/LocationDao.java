/*
 * Declares operations to list all saved locations, fetch the current one or one by name, insert a
 * location with a long result, and delete by a string argument.
 */
package app.cache;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import java.util.List;

public interface LocationDao {

    List<LocationObject> getAllLocations();

    LocationObject getCurrentLocation();

    LocationObject getLocationByName(String name);

    long insertLocation(LocationObject location);

    void deleteLocation(String namelo);
}
