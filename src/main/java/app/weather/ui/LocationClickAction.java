/*
 * Click callback for one location row. When invoked, it passes its GeoPositionModel to the
 * adapter's current clickListener, does nothing if no listener is set, and returns Unit as
 * Function0 requires.
 */
package app.weather.ui;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationClickAction extends LambdaBase implements Function0 {
    public final LocationListAdapter adapter;
    public final GeoPositionModel model;

    @Override
    public Object invoke() {
        // The listener is read when the click happens, not when the action was created, so a
        // listener assigned after binding still receives clicks.
        Function1 function1 = this.adapter.clickListener;
        if (function1 != null) {
            function1.invoke(this.model);
        }
        return Unit.INSTANCE;
    }

    public LocationClickAction(LocationListAdapter locationListAdapter, GeoPositionModel geoPositionModel) {
        super(0);
        this.adapter = locationListAdapter;
        this.model = geoPositionModel;
    }
}
