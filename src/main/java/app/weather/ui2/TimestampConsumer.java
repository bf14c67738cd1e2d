/*
 * Callback that, when invoked with a Long, makes the splash fragment slide out and finish, passing
 * 0 as the first argument.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

// Timestamp consumer (consumes a Long parameter)
public final class TimestampConsumer extends LambdaBase implements Function1 {
    public final SplashFragment fragment;

    public TimestampConsumer(SplashFragment f) {
        super(1);
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object ts) {
        // The argument is cast to Long, so a value of any other type fails with
        // ClassCastException.
        Long timestamp = (Long) ts;
        fragment.slideOutAndFinish(0, Preconditions.decode(""));
        return Unit.INSTANCE;
    }
}
