/*
 * Fetches the three inputs of the daily weather notification in parallel. create stores the
 * CoroutineScope it is given in data, and invokeSuspend starts FetchCurrentConditions,
 * FetchDailyForecast and FetchGeoPosition as async children of that scope. The three fetchers
 * share three ObjectRef holders and one ShowNotificationIfReady callback. Each fetcher fills its
 * own holder and then runs the callback. EveryDayPushWork runs this block through withContext on
 * the IO dispatcher, so its caller waits until all three children have finished.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1",
		f = "EveryDayPushWork.kt",
		l = {},
		m = "invokeSuspend")
public final class CollectWeatherData extends SuspendLambda
		implements Function2<Object, Object, Object> {
	// Holds the CoroutineScope passed to create; invokeSuspend reads the scope from this field,
	// not from its argument, and starts the three children in it.
	public Object data;

	public final EveryDayPushWork work;

	public final String locationKey;

	public CollectWeatherData(EveryDayPushWork work, String locationKey, Continuation<? super CollectWeatherData> continuation) {
		super(2, (Continuation) continuation);
		this.work = work;
		this.locationKey = locationKey;
	}

	// Launches the three requests side by side; each one checks whether the notification can be shown.
	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		CoroutineScope scope = (CoroutineScope) this.data;
		// The holders are passed by reference to every fetcher and to the callback, so a value
		// written by one fetch is seen when the callback runs from another.
		ObjectRef<CurrentConditionsModel> currentConditions = new ObjectRef<>();
		ObjectRef<ForecastsDailyModel> forecastsDaily = new ObjectRef<>();
		ObjectRef<GeoPositionModel> geoPositionModel = new ObjectRef<>();
		ShowNotificationIfReady showNotification = new ShowNotificationIfReady(currentConditions, forecastsDaily,
				geoPositionModel, this.work);
		BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCurrentConditions(this.work, this.locationKey, currentConditions,
				showNotification, null));
		BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDailyForecast(this.work, this.locationKey, forecastsDaily,
				showNotification, null));
		// Only the third Deferred is returned, but the enclosing withContext still waits for all
		// three children of this scope before it resumes.
		return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchGeoPosition(this.work, this.locationKey, geoPositionModel,
				showNotification, null));
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// A fresh instance is made for each run, and the scope goes into data before invokeSuspend
		// can read it.
		CollectWeatherData copy = new CollectWeatherData(this.work, this.locationKey, (Continuation) continuation);
		copy.data = value;
		return (Continuation<Unit>) (Continuation) copy;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((CollectWeatherData) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
