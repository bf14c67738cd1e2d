/*
 * Callback for location changes on a DailyForecastFragment. It casts the argument to
 * LocationObject and checks that the fragment reference is non-null. The location is neither
 * stored nor forwarded.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import java.util.Objects;

public final class LocationChangedCallback extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final DailyForecastFragment adapter;

    public LocationChangedCallback(DailyForecastFragment adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LocationObject argument throws ClassCastException here, while null passes the
        // cast.
        LocationObject location = (LocationObject) obj;
        Objects.requireNonNull(this.adapter);
        return kotlin.Unit.INSTANCE;
    }
}
