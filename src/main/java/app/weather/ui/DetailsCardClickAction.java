/*
 * Runs when a details card's root is tapped and passes the position captured at bind time to the
 * adapter's onItemClickListener. The listener is read at tap time, and a null one makes the tap a
 * no-op.
 */
package app.weather.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.Unit;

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
