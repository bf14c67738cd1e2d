package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.alert.AlertModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import ie.y;

import java.util.List;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

@e_2(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$2", f = "AlertWork.kt", l = 108, m = "invokeSuspend")
public final class AlertWorkAlertFetch extends i_2 implements Function2 {
    public int label;

    public final AlertWork work;
    public final String locationKey;

    public final ObjectRef<List<AlertModel>> alertsHolder;

    public final Function0<Unit> callback;

    public AlertWorkAlertFetch(AlertWork work,
                               String str,
                               ObjectRef<List<AlertModel>> alertsHolder,
                               Function0<Unit> callback,
                               d_2<? super AlertWorkAlertFetch> continuation2) {
        super(2, (d_2) continuation2);
        this.work = work;
        this.locationKey = str;
        this.alertsHolder = alertsHolder;
        this.callback = callback;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new AlertWorkAlertFetch(work,
                locationKey,
                alertsHolder,
                callback, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation2) {
        return ((AlertWorkAlertFetch) (Object) create((y) scope2, (d_2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vd.a_2 coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                k_2.c(obj);
                WeatherApiService weatherService = work.weatherRepository;

                label = 1;
                obj = weatherService.getLocationDetails(locationKey, this);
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
            alertsHolder.element = (List<AlertModel>) resource.data;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
