package app.weather.ui;

import kotlin.Unit;
import app.weather.ui2.WebForecastFragment.Option;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class OptionClickAction extends LambdaBase implements Function0<Unit> {
    public final Option option;
    public final OptionAdapter owner;

    public OptionClickAction(OptionAdapter adapter, Option option) {
        super(0);
        this.owner = adapter;
        this.option = option;
    }

    @Override
    public Unit invoke() {
        OptionAdapter adapter = this.owner;
        Option option = this.option;

        adapter.selectedValue = option.value;

        Function1<? super Option, Unit> listener = adapter.onItemClick;
        if (listener != null) {
            listener.invoke(option);
        }

        this.owner.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
