/*
 * Starts a delayed MinuteCastLauncher for a CurrentWeatherHolder, but only when the holder has
 * data.
 */
package app.weather.ui3;

import checks.Preconditions;
import kotlin.Unit;
import extensions.ContextProvider;
import actions.DelayedActionHelper;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class RefreshIfReady extends LambdaBase implements Function0 {
    public final CurrentWeatherHolder holder;

    public RefreshIfReady(CurrentWeatherHolder currentWeatherHolder) {
        super(0);
        this.holder = currentWeatherHolder;
    }

    @Override
    public final Object invoke() {
        CurrentWeatherHolder currentWeatherHolder = this.holder;
        // Both location and minute cast must be set. A tap before either arrives does nothing.
        if (currentWeatherHolder.location != null && currentWeatherHolder.minuteCast != null) {
            DelayedActionHelper.post(ContextProvider.getContext(currentWeatherHolder), Preconditions.decode(""), new MinuteCastLauncher(this.holder));
        }
        return Unit.INSTANCE;
    }
}
