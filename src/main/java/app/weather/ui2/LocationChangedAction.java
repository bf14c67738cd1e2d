/*
 * One-argument callback that receives a LocationObject and, only when it is non-null, tells its
 * WeatherDetailFragment to rebuild its header through updateHeader; a null value is ignored and
 * Unit is returned either way.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationChangedAction extends LambdaBase implements Function1 {
    public final WeatherDetailFragment host;

    public LocationChangedAction(WeatherDetailFragment weatherDetailFragment) {
        super(1);
        this.host = weatherDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((LocationObject) obj) != null) {
            WeatherDetailFragment weatherDetailFragment = this.host;
            WeatherDetailFragment.Companion companion = WeatherDetailFragment.Companion;
            weatherDetailFragment.updateHeader();
        }
        return Unit.INSTANCE;
    }
}
