/*
 * Receives the list of visible cards and hands it to the fragment's LayoutOrderAdapter, then
 * redraws every row. If the adapter is still null, the list is dropped.
 */
package app.weather.ui2;

import java.util.List;

import app.weather.ui.LayoutOrderAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** New list of visible cards: the forecast page shows them in that order. */
public final class LayoutOrderAction extends LambdaBase implements Function1 {
    public final WeatherDetailFragment fragment;

    public LayoutOrderAction(WeatherDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object orders) {
        LayoutOrderAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // The argument is cast to List without a check, and it is assigned before the notify
            // so the rebind reads the new order.
            adapter.orders = (List) orders;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
