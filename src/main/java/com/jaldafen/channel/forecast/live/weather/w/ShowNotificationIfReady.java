package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import be.m_2;

import kotlin.Unit;

/** Shows the notification once conditions, forecast and location have all arrived. */
public final class ShowNotificationIfReady extends LambdaBase implements Function0 {
    public final m_2<CurrentConditionsModel> currentConditions;

    public final m_2<ForecastsDailyModel> forecast;

    public final m_2<GeoPositionModel> geoPosition;

    public final EveryDayPushWork work;

    public ShowNotificationIfReady(
            m_2<CurrentConditionsModel> currentConditions,
            m_2<ForecastsDailyModel> forecast,
            m_2<GeoPositionModel> geoPosition,
            EveryDayPushWork work) {
        super(0);
        this.currentConditions = currentConditions;
        this.forecast = forecast;
        this.geoPosition = geoPosition;
        this.work = work;
    }

    @Override
    public final Object invoke() {
        if(this.currentConditions.s != null && this.forecast.s != null) {
            GeoPositionModel position = this.geoPosition.s;
            if(position != null) {
                EveryDayPushWork.showNotification(this.work, position, this.currentConditions.s, this.forecast.s);
            }
        }

        return Unit.INSTANCE;
    }
}
