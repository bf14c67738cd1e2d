/*
 * Integer-argument callback that rebinds the holder's minute-cast section through
 * CurrentWeatherHolder.bindMinuteCast. The argument is cast to Number but otherwise ignored.
 */
package app.weather.ui3;

public final class AlertRefreshCallback extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final CurrentWeatherHolder holder;

    public AlertRefreshCallback(CurrentWeatherHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer.valueOf(((Number) obj).intValue());
        CurrentWeatherHolder.bindMinuteCast(this.holder);
        return kotlin.Unit.INSTANCE;
    }
}
