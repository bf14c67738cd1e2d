package app.weather.ui;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import core.Unit;
import function.Function0;
import function.Function1;
import lambda.LambdaBase;

public final class IndexClickAction extends LambdaBase implements Function0<Unit> {
    public final IndicesAdapter owner;
    public final IndicesModel model;

    public IndexClickAction(IndicesAdapter adapter, IndicesModel model) {
        super(0);
        this.owner = adapter;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        Function1<? super IndicesModel, Unit> listener = this.owner.onItemClick;
        if (listener != null) {
            listener.invoke(this.model);
        }
        return Unit.INSTANCE;
    }
}
