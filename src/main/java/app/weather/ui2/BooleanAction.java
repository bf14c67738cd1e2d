/*
 * Kotlin one-argument callback that ignores the Boolean it receives, asks the held
 * WeatherDetailFragment to update its background through the fragment's static helper, and returns
 * Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class BooleanAction extends LambdaBase implements Function1 {
    public final WeatherDetailFragment fragment;

    public BooleanAction(WeatherDetailFragment weatherDetailFragment) {
        super(1);
        this.fragment = weatherDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        WeatherDetailFragment.updateBackground(this.fragment);
        return Unit.INSTANCE;
    }
}
