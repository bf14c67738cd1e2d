/*
 * Serves as the row click action for EditableLocationAdapter. Outside edit mode it passes the
 * row's location to the adapter's itemClickListener, if one is set, and in edit mode it does
 * nothing. It always returns Unit.INSTANCE.
 */
package app.weather.ui;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ItemClickAction extends LambdaBase implements Function0 {
    public final EditableLocationAdapter adapter;
    public final LocationObject location;

    @Override
    public Object invoke() {
        if (!adapter.editMode) {
            Function1<? super LocationObject, Unit> listener = adapter.itemClickListener;
            if (listener != null) listener.invoke(location);
        }
        return Unit.INSTANCE;
    }

    public ItemClickAction(EditableLocationAdapter adapter, LocationObject location) {
        super(0);
        this.adapter = adapter;
        this.location = location;
    }
}
