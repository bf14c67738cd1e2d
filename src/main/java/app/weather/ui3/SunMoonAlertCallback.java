/*
 * Ignores whatever value it receives and only asks the holder to rebind, so every emission it
 * observes causes one bindForecast call.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class SunMoonAlertCallback extends LambdaBase implements Function1 {
    public final SunMoonHolder holder;

    public SunMoonAlertCallback(SunMoonHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        holder.bindForecast();
        return Unit.INSTANCE;
    }
}
