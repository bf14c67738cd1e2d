/*
 * No-argument action that opens the extended hourly screen for the HourlyForecastHolder's
 * location. The location is read at call time, so a value set later by SetLocationCallback is
 * used. The launch is deferred through DelayedActionHelper with a HourlyMoreLauncher.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.ui.binding.DailyBinding;
import checks.Preconditions;
import actions.DelayedActionHelper;

public final class LocationOpenAction extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final HourlyForecastHolder viewModel;
    public final DailyBinding host;

    public LocationOpenAction(HourlyForecastHolder viewModel, DailyBinding host) {
        super(0);
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        HourlyForecastHolder holder = this.viewModel;
        LocationObject location = holder.location;
        // While no location has been set yet, the action does nothing.
        if (location != null) {
            DailyBinding binding = this.host;
            DelayedActionHelper.run(binding.root.getContext(), Preconditions.decode("LnZK"), new HourlyMoreLauncher(binding, location, holder));
        }
        return kotlin.Unit.INSTANCE;
    }
}
