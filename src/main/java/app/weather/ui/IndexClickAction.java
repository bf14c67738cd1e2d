/*
 * Click callback for one indices row: when invoked, it forwards its stored IndicesModel to the
 * adapter's onItemClick listener and does nothing if no listener is set. The listener is read at
 * click time, so a listener assigned after binding still receives the click.
 */
package app.weather.ui;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Lambda;

public final class IndexClickAction extends Lambda<Unit> implements Function0<Unit> {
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
