package app.dialog;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.core.Unit;
import app.function.Function1;
import app.lambda.LambdaBase;

public final class FooterClickAction extends LambdaBase implements app.function.Function0 {
    public final LocationPickerFragment.LocationAdapter adapter;

    public FooterClickAction(LocationPickerFragment.LocationAdapter locationAdapter) {
        super(0);
        this.adapter = locationAdapter;
    }

    @Override
    public final Object invoke() {
        Function1<? super LocationObject, Unit> function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
