/*
 * Readiness check shared by the three fetch coroutines, each of which calls it right after storing
 * its own result. It reads all three holders at the moment of the call, so calls made before the
 * last holder is filled do nothing. The holder values go to showNotification as they stand at that
 * moment.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

/** Shows the notification once conditions, forecast and location have all arrived. */
public final class ShowNotificationIfReady extends LambdaBase implements Function0 {
    public final ObjectRef<CurrentConditionsModel> currentConditions;

    public final ObjectRef<ForecastsDailyModel> forecast;

    public final ObjectRef<GeoPositionModel> geoPosition;

    public final EveryDayPushWork work;

    public ShowNotificationIfReady(
            ObjectRef<CurrentConditionsModel> currentConditions,
            ObjectRef<ForecastsDailyModel> forecast,
            ObjectRef<GeoPositionModel> geoPosition,
            EveryDayPushWork work) {
        super(0);
        this.currentConditions = currentConditions;
        this.forecast = forecast;
        this.geoPosition = geoPosition;
        this.work = work;
    }

    @Override
    public final Object invoke() {
        // The forecast and conditions are checked first, and the position is read into a local so
        // the value checked is the one passed on.
        if(this.currentConditions.element != null && this.forecast.element != null) {
            GeoPositionModel position = this.geoPosition.element;
            if(position != null) {
                EveryDayPushWork.showNotification(this.work, position, this.currentConditions.element, this.forecast.element);
            }
        }

        return Unit.INSTANCE;
    }
}
