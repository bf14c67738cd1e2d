/*
 * Posts the weather notification directly through WidgetUpdater without a running service, used as
 * the fallback when a foreground service start is refused. It reads a snapshot of the four weather
 * values from WeatherDataHolder and does nothing unless all are non-null. The reason given to the
 * constructor and the label passed to invoke are written to the event log before and after
 * posting.
 */
package com.jaldafen.channel.forecast.live.weather.service;

import android.content.Context;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import checks.Preconditions;

import app.weather2.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.weather.live.WeatherDataHolder;

import app.scheduler.WidgetUpdater;

import app.ads.EventTracker;

public final class ShowNotificationAction extends Lambda implements Function1 {
    public final String reason;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        // The argument is a short label from the caller; a null value fails the parameter check
        // before anything is read.
        String str = (String) obj;
        Preconditions.checkNotNullParameter(str, Preconditions.decode(""));
        WeatherDataHolder instance = WeatherDataHolder.instance;
        Resource currentConditions = instance.getCurrentConditions();
        CurrentConditionsModel currentConditionsModel = null;
        List<ForecastsHourlyModel> list = null;
        ForecastsDailyModel forecastsDailyModel = null;
        if (currentConditions != null) {
            currentConditionsModel = (CurrentConditionsModel) currentConditions.data;
        } else {
            currentConditionsModel = null;
        }
        Resource hourlyForecasts = instance.getHourlyForecasts();
        if (hourlyForecasts != null) {
            list = (List) hourlyForecasts.data;
        } else {
            list = null;
        }
        Resource dailyForecasts = instance.getDailyForecasts();
        if (dailyForecasts != null) {
            forecastsDailyModel = (ForecastsDailyModel) dailyForecasts.data;
        } else {
            forecastsDailyModel = null;
        }
        GeoPositionModel geoPosition = instance.getGeoPosition();
        // A missing piece skips both logging and posting, so the call then returns Unit with no
        // effect.
        if (currentConditionsModel != null && list != null && forecastsDailyModel != null && geoPosition != null) {
            EventTracker.logMessage(Preconditions.decode("") + this.reason + "," + str);
            WidgetUpdater.INSTANCE.showNotification(this.context, currentConditionsModel, list, forecastsDailyModel, geoPosition);
            EventTracker.logMessage(Preconditions.decode("") + this.reason + "," + str);
        }
        return Unit.INSTANCE;
    }

    public ShowNotificationAction(String str, Context context2) {
        super(1);
        this.reason = str;
        this.context = context2;
    }
}
