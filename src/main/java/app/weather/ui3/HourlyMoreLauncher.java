/*
 * Opens the extended hourly forecast screen for one location. LocationOpenAction builds it with a
 * binding, a location and an HourlyForecastHolder. When invoked, it passes the root view's
 * context, that location, the holder's current conditions and the intervals from
 * HourlyForecastHolder.buildIntervals to HourlyMoreActivity's launcher.
 */
package app.weather.ui3;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.ui.binding.DailyBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyMoreActivity;

public final class HourlyMoreLauncher extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final DailyBinding host;
    public final LocationObject location;
    public final HourlyForecastHolder state;

    public HourlyMoreLauncher(DailyBinding host, LocationObject location, HourlyForecastHolder state) {
        super(0);
        this.host = host;
        this.location = location;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        HourlyMoreActivity.Launcher creator = HourlyMoreActivity.launcher;
        Context context = host.root.getContext();
        Preconditions.checkExpressionNotNull(context, Preconditions.decode(""));
        LocationObject location = this.location;
        HourlyForecastHolder state = this.state;
        // The trailing 72 and 48 are fixed arguments to start and do not depend on the holder's
        // state. The current conditions are read at call time, so the latest value set by
        // CurrentConditionsCallback is used.
        creator.start(context, location, state.currentConditions, HourlyForecastHolder.buildIntervals(state), 72, 48);
        return kotlin.Unit.INSTANCE;
    }
}
