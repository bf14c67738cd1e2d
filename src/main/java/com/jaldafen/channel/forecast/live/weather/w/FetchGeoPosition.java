package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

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
		c = "com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork$doWork$2$1$1$3",
		f = "EveryDayPushWork.kt",
		l = {141},
		m = "invokeSuspend")
public final class FetchGeoPosition extends i_2
		implements Function2 {
	public int label;

	public final EveryDayPushWork work;

	public final String locationKey;

	public final Function0<Unit> onReady;

	public final ObjectRef<GeoPositionModel> geoPosition;

	public FetchGeoPosition(
			EveryDayPushWork work,
			String locationKey,
			ObjectRef<GeoPositionModel> geoPosition,
			Function0<Unit> onReady,
			d_2<? super FetchGeoPosition> continuation) {
		super(2, (d_2) continuation);
		this.work = work;
		this.locationKey = locationKey;
		this.geoPosition = geoPosition;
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
				response = apiService.fetchAlerts(key, true, this);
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
			this.geoPosition.element = (GeoPositionModel) resource.data;
			this.onReady.invoke();
		}

		return Unit.INSTANCE;
	}

	@Override
	public final d_2<Unit> create(Object value, d_2<?> continuation) {
		return (d_2<Unit>) (d_2) (new FetchGeoPosition(
				this.work, this.locationKey, this.geoPosition, this.onReady, (d_2) continuation));
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((FetchGeoPosition) (Object) this.create((y) value, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
