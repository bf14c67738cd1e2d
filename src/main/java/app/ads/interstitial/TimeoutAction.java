/*
 * Wraps a no-argument callback as a Function0, which InterstitialManager schedules after
 * minDuration; each invocation runs the callback and returns Unit.
 */
package app.ads.interstitial;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import kotlin.Unit;

public final class TimeoutAction extends LambdaBase implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    public TimeoutAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
