/*
 * Stores each incoming location on the holder and stops there. Unlike the daily and alert
 * callbacks it never calls bindForecast, so receiving a location does not rebind the view.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class SunMoonLocationCallback extends LambdaBase implements Function1 {
    public final SunMoonHolder holder;

    public SunMoonLocationCallback(SunMoonHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject locationObject = (LocationObject) obj;
        holder.location = locationObject;
        return Unit.INSTANCE;
    }
}
