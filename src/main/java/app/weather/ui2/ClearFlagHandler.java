/*
 * One-argument callback that ignores its argument and, when the preferences report imperial units,
 * sets isCountryAllowed to false on the given RadarMapFragment.
 */
package app.weather.ui2;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ClearFlagHandler extends LambdaBase implements Function1 {
    public final RadarMapFragment viewModel;

    public ClearFlagHandler(RadarMapFragment radarMapFragment) {
        super(1);
        this.viewModel = radarMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Otherwise the flag keeps whatever value it already had.
        if (AppPreferences.instance.isImperial()) {
            this.viewModel.isCountryAllowed = false;
        }
        return Unit.INSTANCE;
    }
}
