/*
 * Click action for a row of LocationListAdapter2. It hands the bound location to the adapter's
 * itemClickListener, reading the listener at click time so a listener set after binding is still
 * used. It does nothing when the listener is null.
 */
package app.weather.ui;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationClickAction2 extends LambdaBase implements Function0 {
    public final LocationListAdapter2 adapter;
    public final LocationObject location;

    @Override
    public Object invoke() {
        Function1<? super LocationObject, Unit> listener = adapter.itemClickListener;
        if (listener != null) listener.invoke(location);
        return Unit.INSTANCE;
    }

    public LocationClickAction2(LocationListAdapter2 adapter, LocationObject location) {
        super(0);
        this.adapter = adapter;
        this.location = location;
    }
}
