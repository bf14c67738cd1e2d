/*
 * Rebinds the target card whenever the observed integer changes; the value itself is not used.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** 数值变化时刷新整卡展示。 */
public final class ForecastRefreshObserver extends LambdaBase implements Function1 {
    public final DailyForecastCard target;

    @Override
    public final Object invoke(Object calmUpdate) {
        // The cast only checks the type; a value that is not an Integer throws ClassCastException
        // before the rebind.
        calmUpdate = (Integer) calmUpdate;
        target.bindForecast();
        return Unit.INSTANCE;
    }

    public ForecastRefreshObserver(DailyForecastCard target) {
        super(1);
        this.target = target;
    }
}
