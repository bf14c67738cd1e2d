/*
 * Runs when an hourly card's container is tapped and passes the position captured at bind time to
 * the adapter's onItemClickListener. The listener is read at tap time, so a null one makes the tap
 * do nothing.
 */
package app.weather.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class HourlyClickAction extends LambdaBase implements Function0 {
    public final HourlyForecastAdapter3 adapter;
    public final int position;

    @Override
    public final Object invoke() {
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(position);
        }
        return Unit.INSTANCE;
    }

    public HourlyClickAction(HourlyForecastAdapter3 adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }
}
