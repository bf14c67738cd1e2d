/*
 * Callback that ForecastFragment registers on the page location LiveData; it copies each delivered
 * location into the fragment's location field, which gates the tap handlers.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationUpdateLambda extends LambdaBase implements Function1 {
    public final ForecastFragment forecastFragment;

    @Override
    public final Object invoke(Object value) {
        LocationObject location = (LocationObject) value;
        // A null value clears the location, so later taps on the content do nothing.
        forecastFragment.location = location;
        return Unit.INSTANCE;
    }

    public LocationUpdateLambda(ForecastFragment forecastFragment) {
        super(1);
        this.forecastFragment = forecastFragment;
    }
}
