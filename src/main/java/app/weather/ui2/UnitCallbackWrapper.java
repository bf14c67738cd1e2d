/*
 * Wraps a Unit-returning callback as a raw zero-argument Function0 that runs it, then always
 * answers Unit.INSTANCE itself.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class UnitCallbackWrapper extends LambdaBase implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    public UnitCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
