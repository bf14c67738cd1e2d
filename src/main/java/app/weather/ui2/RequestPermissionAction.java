/*
 * Asks DelayedActionHelper to schedule an OpenThemeAction for the host WeatherDetailFragment,
 * passing the host's context and a fixed encoded key, and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import checks.Preconditions;
import lambdas.LambdaBase;
import actions.DelayedActionHelper;

public final class RequestPermissionAction extends LambdaBase implements Function0 {
    public final WeatherDetailFragment host;

    public RequestPermissionAction(WeatherDetailFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        DelayedActionHelper.schedule(this.host.getContext(), Preconditions.decode("LnpK"), new OpenThemeAction(this.host));
        return Unit.INSTANCE;
    }
}
