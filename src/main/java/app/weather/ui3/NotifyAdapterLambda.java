/*
 * Callback that ignores its integer argument and refreshes the hourly holder's item list by
 * calling notifyDataSetChanged on that list's adapter.
 */
package app.weather.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DailyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class NotifyAdapterLambda extends LambdaBase implements Function1 {
    public final HourlyForecastHolder fragment;

    @Override
    public final Object invoke(Object value) {
        Integer number = (Integer) value;
        RecyclerView.Adapter adapter;
        adapter = ((DailyBinding) fragment.binding).itemList.getAdapter();
        // When no adapter is attached yet, the refresh is skipped instead of failing on null, and
        // Unit is still returned.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public NotifyAdapterLambda(HourlyForecastHolder fragment) {
        super(1);
        this.fragment = fragment;
    }
}
