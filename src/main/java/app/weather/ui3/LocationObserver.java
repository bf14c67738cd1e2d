/*
 * Stores each emitted location on the target page, replacing the previous one; it triggers no
 * redraw.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

/**
 * 记录最新的位置信息。
 */
public final class LocationObserver extends LambdaBase implements Function1 {
    public final IndicesPage target;

    @Override
    public final Object invoke(Object input) {
        // A null emission passes the cast and clears the stored location.
        LocationObject location = (LocationObject) input;
        target.location = location;
        return Unit.INSTANCE;
    }

    public LocationObserver(IndicesPage target) {
        super(1);
        this.target = target;
    }
}
