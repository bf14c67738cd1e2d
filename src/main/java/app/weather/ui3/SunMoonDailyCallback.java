/*
 * Stores each incoming daily forecast on the holder, then rebinds. The field is set before
 * bindForecast runs, so that call can see the new value. A wrong-typed non-null value throws
 * ClassCastException.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

public final class SunMoonDailyCallback extends LambdaBase implements Function1 {
    public final SunMoonHolder holder;

    public SunMoonDailyCallback(SunMoonHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ForecastsDailyModel forecast = (ForecastsDailyModel) obj;
        holder.forecast = forecast;
        holder.bindForecast();
        return Unit.INSTANCE;
    }
}
