/*
 * Stores a LocationObject on an HourlyForecastCard when invoked.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class LocationSetter extends LambdaBase implements Function1 {
    public final HourlyForecastCard card;

    public LocationSetter(HourlyForecastCard card) {
        super(1);
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject locationObject = (LocationObject) obj;
        // It only assigns the field and does not trigger a rebind.
        card.location = locationObject;
        return Unit.INSTANCE;
    }
}
