package app.weather.ui2;

import app.ui.StateEvent;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** Splash's app-state events: once the first forecast has loaded (event 1) while the splash timer runs, the splash closes. */
public final class PermissionConsumer extends LambdaBase implements Function1 {
    public final SplashFragment fragment;

    public PermissionConsumer(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        if (((StateEvent) event).type == 1 && this.fragment.splashDisposable != null) {
            this.fragment.slideOutAndFinish(0, Preconditions.decode(""));
        }
        return Unit.INSTANCE;
    }
}
