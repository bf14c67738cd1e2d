package app.weather.ui;

import core.Unit;
import app.weather.ui2.WebForecastFragment.Option;
import function.Function0;
import function.Function1;
import lambda.LambdaBase;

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
