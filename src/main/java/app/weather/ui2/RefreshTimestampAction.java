/*
 * Marks the forecast fragment's last update as now and has its view model reload data for the day
 * count taken from the fragment's arguments.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

// Stores the refresh time and asks the view model to refresh.
public final class RefreshTimestampAction extends LambdaBase implements Function0 {
    public final ForecastFragment fragment;

    public RefreshTimestampAction(ForecastFragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        // The time is stamped before loading starts, so it marks the request, not its completion.
        fragment.lastUpdateTime = System.currentTimeMillis();
        fragment.getViewModel().loadData(fragment.getDaysArg());
        return Unit.INSTANCE;
    }
}
