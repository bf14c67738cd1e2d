/*
 * Callback that records each location object it receives on a daily forecast holder, where
 * ForecastsDailyLambda reads it before binding forecasts.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyCardLocationLambda extends LambdaBase implements Function1 {
    public final DailyForecastHolder fragment;

    @Override
    public final Object invoke(Object value) {
        LocationObject location = (LocationObject) value;
        // Only stores the value, and a null argument clears it, so later daily updates are stored
        // without being bound.
        fragment.location = location;
        return Unit.INSTANCE;
    }

    public DailyCardLocationLambda(DailyForecastHolder fragment) {
        super(1);
        this.fragment = fragment;
    }
}
