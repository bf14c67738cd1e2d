/*
 * Adapts a no-argument action into a one-argument function so it can receive timer ticks; the tick
 * value is ignored and the action runs once per invocation.
 */
package app.ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class TimerTickAction extends LambdaBase implements Function1 {
    public final Function0<kotlin.Unit> action;

    @Override
    public final Object invoke(Object tick) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public TimerTickAction(Function0<kotlin.Unit> action) {
        super(1);
        this.action = action;
    }
}
