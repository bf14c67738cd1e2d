package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import ie.y;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

@e_2(
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1",
		f = "EveryDayPushWork.kt",
		l = {},
		m = "invokeSuspend")
public final class CollectWeatherData extends i_2
		implements Function2 {
	public Object data;

	public final EveryDayPushWork work;

	public final String locationKey;

	public CollectWeatherData(EveryDayPushWork work, String locationKey, d_2<? super CollectWeatherData> continuation) {
		super(2, (d_2) continuation);
		this.work = work;
		this.locationKey = locationKey;
	}

	// Launches the three requests side by side; each one checks whether the notification can be shown.
	@Override
	public final Object invokeSuspend(Object result) {
		k_2.c(result);
		y scope = (y) this.data;
		ObjectRef<CurrentConditionsModel> currentConditions = new ObjectRef<>();
		ObjectRef<ForecastsDailyModel> forecastsDaily = new ObjectRef<>();
		ObjectRef<GeoPositionModel> geoPositionModel = new ObjectRef<>();
		ShowNotificationIfReady showNotification = new ShowNotificationIfReady(currentConditions, forecastsDaily,
				geoPositionModel, this.work);
		ie.e_2.a(scope, new FetchCurrentConditions(this.work, this.locationKey, currentConditions,
				showNotification, null));
		ie.e_2.a(scope, new FetchDailyForecast(this.work, this.locationKey, forecastsDaily,
				showNotification, null));
		return ie.e_2.a(scope, new FetchGeoPosition(this.work, this.locationKey, geoPositionModel,
				showNotification, null));
	}

	@Override
	public final d_2<Unit> create(Object value, d_2<?> continuation) {
		CollectWeatherData copy = new CollectWeatherData(this.work, this.locationKey, (d_2) continuation);
		copy.data = value;
		return (d_2<Unit>) (d_2) copy;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((CollectWeatherData) (Object) this.create((y) value, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
