/*
 * Stores the incoming value, cast to a current-conditions model, on its AirQualityHolder and then
 * calls that holder's refresh, returning Unit so it can be passed wherever a one-argument Kotlin
 * function is expected.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

public final class ConditionsUpdateHandler extends LambdaBase implements Function1 {
    public final AirQualityHolder owner;

    @Override
    public final Object invoke(Object value) {
        // A null value passes the cast and clears the stored conditions before refresh runs; any
        // other type throws ClassCastException.
        CurrentConditionsModel model = (CurrentConditionsModel) value;
        this.owner.currentConditions = model;
        this.owner.refresh();
        return Unit.INSTANCE;
    }

    public ConditionsUpdateHandler(AirQualityHolder owner) {
        super(1);
        this.owner = owner;
    }
}
