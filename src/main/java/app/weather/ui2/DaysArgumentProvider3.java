/*
 * The new unit value is not read. Every row is rebound from the adapter's own data, so each bind
 * picks up the current setting. A null binding or a list without an adapter makes the call do
 * nothing.
 */
package app.weather.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadStateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

// Unit setting changed: the 15-day list rebinds its rows.
public final class DaysArgumentProvider3 extends LambdaBase implements Function1 {
    public final ForecastFragment fragment;

    public DaysArgumentProvider3(ForecastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object metric) {
        LoadStateBinding binding = (LoadStateBinding) this.fragment.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                // notifyDataSetChanged makes the RecyclerView rebind every visible row rather than
                // a chosen range.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
