/*
 * Callback that ignores its boolean argument and asks the hourly holder's chart view to redraw
 * through postInvalidate, which may be called off the main thread.
 */
package app.weather.ui3;

import app.ui.binding.DailyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class InvalidateLambda extends LambdaBase implements Function1 {
    public final HourlyForecastHolder fragment;

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        ((DailyBinding) fragment.binding).chartView.postInvalidate();
        return Unit.INSTANCE;
    }

    public InvalidateLambda(HourlyForecastHolder fragment) {
        super(1);
        this.fragment = fragment;
    }
}
