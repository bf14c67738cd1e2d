package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import ie.y;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

@e_2(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$1", f = "AlertWork.kt", l = 94, m = "invokeSuspend")
public final class AlertWorkRegionFetch extends i_2 implements Function2 {
    public int label;

    public final AlertWork work;

    public final String locationKey;

    public final ObjectRef<GeoPositionModel> regionHolder;

    public final Function0<Unit> callback;

    public AlertWorkRegionFetch(AlertWork work,
                                String str,
                                ObjectRef<GeoPositionModel> regionHolder,
                                Function0<Unit> callback,
                                d_2<? super AlertWorkRegionFetch> continuation) {
        super(2, (d_2) continuation);
        this.work = work;

        this.locationKey = str;
        this.regionHolder = regionHolder;
        this.callback = callback;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new AlertWorkRegionFetch(work, locationKey, regionHolder, callback, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation) {
        return ((AlertWorkRegionFetch) (Object) create((y) scope2, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vd.a_2 coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                k_2.c(obj);
                WeatherApiService weatherService = work.weatherRepository;

                boolean z = true;
                label = 1;
                obj = weatherService.fetchAlerts(locationKey, z, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                k_2.c(obj);
                break;
            default:
                throw new IllegalStateException(Preconditions.j(""));
        }

        BaseWorker worker = work;
        Resource resource = (Resource) obj;
        if (worker.isSuccessful(resource)) {
            regionHolder.element = (GeoPositionModel) resource.data;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
