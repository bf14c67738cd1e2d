/*
 * Handles a tap on one option row. It records the option's id as the adapter's selectedValue,
 * passes the option to onItemClick if a listener is set, then calls notifyDataSetChanged so every
 * row redraws with the new highlight. The selection is updated before the listener runs, so the
 * listener already sees the new value.
 */
package app.weather.ui;

import kotlin.Unit;
import app.weather.ui2.WebForecastFragment.ForecastRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class OptionClickAction extends LambdaBase implements Function0 {
    public final ForecastRow option;
    public final OptionAdapter owner;

    public OptionClickAction(OptionAdapter adapter, ForecastRow option) {
        super(0);
        this.owner = adapter;
        this.option = option;
    }

    @Override
    public Unit invoke() {
        OptionAdapter adapter = this.owner;
        ForecastRow option = this.option;

        adapter.selectedValue = option.id;

        Function1<? super ForecastRow, Unit> listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(option);
        }

        this.owner.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
