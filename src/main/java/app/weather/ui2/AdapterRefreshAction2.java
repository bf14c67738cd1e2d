/*
 * Callback that, on each call and whatever argument it gets, makes the wrapped adapter redraw one
 * item, the one at position dayCount + 1, then returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import app.weather.ui.DailyForecastAdapter;

public final class AdapterRefreshAction2 extends LambdaBase implements Function1 {

    public final DailyForecastAdapter adapter;

    @Override
    public final Object invoke(Object from) {
        var ref = this.adapter;
        // For example, with dayCount 7 the changed position is 7 + 2 - 1 = 8.
        ref.notifyItemChanged(ref.dayCount + 2 - 1);

        return Unit.INSTANCE;
    }

    public AdapterRefreshAction2(DailyForecastAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
