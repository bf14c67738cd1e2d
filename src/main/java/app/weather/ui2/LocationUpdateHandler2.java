/*
 * One-argument callback that takes a location model and passes it to the weather fragment's view
 * model as a new top city.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

public final class LocationUpdateHandler2 extends LambdaBase implements Function1 {
    public final WeatherFragment2 fragment;

    public LocationUpdateHandler2(WeatherFragment2 weatherFragment) {
        // The 1 passed up matches the single parameter of Function1's invoke.
        super(1);
        this.fragment = weatherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a GeoPositionModel; any other type throws ClassCastException before
        // the null check runs.
        GeoPositionModel locationModel = (GeoPositionModel) obj;
        Preconditions.checkNotNullParameter(locationModel, Preconditions.decode("Ljc="));
        WeatherFragment2 weatherFragment = this.fragment;
        WeatherFragment2.Companion companion = WeatherFragment2.Companion;
        weatherFragment.getViewModel().addTopCity(locationModel);
        return Unit.INSTANCE;
    }
}
