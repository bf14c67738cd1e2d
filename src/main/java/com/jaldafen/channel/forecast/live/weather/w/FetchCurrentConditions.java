package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import ie.y;

import app.weather.repository.WeatherApiService;

import kotlin.Unit;

import coroutine.context.d_2;

import app.weather2.Resource;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

@e_2(
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1$1",
		f = "EveryDayPushWork.kt",
		l = {112},
		m = "invokeSuspend")
public final class FetchCurrentConditions extends i_2
		implements Function2 {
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
			d_2<? super FetchCurrentConditions> continuation) {
		super(2, (d_2) continuation);
		this.work = work;
		this.locationKey = locationKey;
		this.currentConditions = currentConditions;
		this.onReady = onReady;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		vd.a_2 suspended = vd.a_2.COROUTINE_SUSPENDED;
		Object response;
		switch(this.label) {
			case 0:
				k_2.c(result);
				WeatherApiService apiService = this.work.weatherRepository;
				String key = this.locationKey;
				this.label = 1;
				response = apiService.getCurrentConditions(key, false, true, this);
				if(response == suspended) {
					return suspended;
				}
				break;
			case 1:
				k_2.c(result);
				response = result;
				break;
			default:
				throw new IllegalStateException(Preconditions.j(""));
			}

		BaseWorker worker = this.work;
		Resource resource = (Resource) response;
		if(worker.isSuccessful(resource)) {
			this.currentConditions.element = (CurrentConditionsModel) resource.data;
			this.onReady.invoke();
		}

		return Unit.INSTANCE;
	}

	@Override
	public final d_2<Unit> create(Object value, d_2<?> continuation) {
		return (d_2<Unit>) (d_2) (new FetchCurrentConditions(
				this.work, this.locationKey, this.currentConditions, this.onReady, (d_2) continuation));
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((FetchCurrentConditions) (Object) this.create((y) value, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
