/*
 * One-argument Kotlin function that receives a chosen LocationObject, checks it with Preconditions
 * and hands its state field to the widget configuration activity's saveLocationAndFinish.
 */
package app.widget.permission;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import checks.Preconditions;

public final class LocationSelectedCallback extends Lambda implements Function1 {
    public final WidgetConfigSelectLocationActivity activity;

    public LocationSelectedCallback(WidgetConfigSelectLocationActivity widgetConfigSelectLocationActivity) {
        super(1);
        this.activity = widgetConfigSelectLocationActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast is unchecked, so an argument that is not a LocationObject throws
        // ClassCastException before the Preconditions check runs.
        LocationObject locationObject = (LocationObject) object;
        Preconditions.checkParameter(locationObject, Preconditions.text(""));
        this.activity.saveLocationAndFinish(locationObject.state);
        return Unit.INSTANCE;
    }
}
