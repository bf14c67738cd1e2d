/*
 * Callback that stamps the fragment's lastUpdateTime with the current wall-clock time, then asks
 * its weather view model to load data for the fragment's hour count.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class RefreshTimestampAction2 extends LambdaBase implements Function0 {

    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke() {
        this.fragment.lastUpdateTime = System.currentTimeMillis();

        this.fragment.getWeatherViewModel().loadData(this.fragment.getHourCount());

        return Unit.INSTANCE;
    }

    public RefreshTimestampAction2(WeatherDetailFragment3 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
