/*
 * The current-conditions request, one of three that CollectWeatherData runs side by side. It calls
 * the service's getHourlyForecast for the location key and suspends until the Resource arrives. On
 * success it stores the Resource's data as the CurrentConditionsModel in the shared holder and
 * then calls onReady. An unsuccessful Resource leaves the holder null and skips onReady, so no
 * notification is shown that run.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.CoroutineScope;

import app.weather.repository.WeatherApiService;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.weather2.Resource;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1$1",
		f = "EveryDayPushWork.kt",
		l = {112},
		m = "invokeSuspend")
public final class FetchCurrentConditions extends SuspendLambda
		implements Function2<Object, Object, Object> {
	// 0 on first entry, 1 after resuming with the service response; any other value throws.
	public int label;

	public final EveryDayPushWork work;

	public final ObjectRef<CurrentConditionsModel> currentConditions;

	public final String locationKey;

	public final Function0<Unit> onReady;

	public FetchCurrentConditions(
			EveryDayPushWork work,
			String locationKey,
			ObjectRef<CurrentConditionsModel> currentConditions,
			Function0<Unit> onReady,
			Continuation<? super FetchCurrentConditions> continuation) {
		super(2, (Continuation) continuation);
		this.work = work;
		this.locationKey = locationKey;
		this.currentConditions = currentConditions;
		this.onReady = onReady;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object response;
		switch(this.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				WeatherApiService apiService = this.work.weatherRepository;
				String key = this.locationKey;
				this.label = 1;
				response = apiService.getHourlyForecast(key, false, true, this);
				if(response == suspended) {
					return suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				// On resumption the response arrives as the result argument, which throwOnFailure
				// has just checked.
				response = result;
				break;
			default:
				throw new IllegalStateException(Preconditions.j(""));
			}

		BaseWorker worker = this.work;
		Resource resource = (Resource) response;
		// data is cast without a null check, so a successful Resource with null data stores null,
		// and the readiness check then does nothing.
		if(worker.isSuccess(resource)) {
			this.currentConditions.element = (CurrentConditionsModel) resource.data;
			this.onReady.invoke();
		}

		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// The holder and the callback are passed on by reference, so a new instance writes to the
		// same shared state.
		return (Continuation<Unit>) (Continuation) (new FetchCurrentConditions(
				this.work, this.locationKey, this.currentConditions, this.onReady, (Continuation) continuation));
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((FetchCurrentConditions) (Object) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
