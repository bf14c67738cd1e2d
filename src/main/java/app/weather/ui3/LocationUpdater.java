/*
 * Observer callback that stores each emitted location on a CurrentWeatherHolder, replacing the
 * previous value, null included.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class LocationUpdater extends LambdaBase implements Function1 {
    public final CurrentWeatherHolder owner;

    public LocationUpdater(CurrentWeatherHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject location = (LocationObject) obj;
        // Only stores the value; nothing is redrawn here.
        owner.location = location;
        return Unit.INSTANCE;
    }
}
