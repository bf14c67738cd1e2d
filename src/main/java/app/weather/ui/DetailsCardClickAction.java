package app.weather.ui;

import app.functions.Function0;
import app.functions.Function1;
import app.lambda.LambdaBase;
import app.types.Unit;

public final class DetailsCardClickAction extends LambdaBase implements Function0 {
    public final DetailsAdapter adapter;
    public final int position;

    @Override
    public final Object invoke() {
        Function1 listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(position);
        }
        return Unit.INSTANCE;
    }

    public DetailsCardClickAction(DetailsAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }
}
