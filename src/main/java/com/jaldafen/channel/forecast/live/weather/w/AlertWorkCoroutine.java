package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import b5.k_2;

import kotlin.jvm.internal.Ref.ObjectRef;

import ie.y;

import java.util.List;

import kotlin.Unit;

import coroutine.context.d_2;

import wd.e_2;
import wd.i_2;

@e_2(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1", f = "AlertWork.kt", l = {}, m = "invokeSuspend")
public final class AlertWorkCoroutine extends i_2 implements Function2 {

    public final AlertWork work;
    public final String locationKey;

    public AlertWorkCoroutine(AlertWork work, String str, d_2<? super AlertWorkCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.work = work;

        this.locationKey = str;

    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> completion) {
        AlertWorkCoroutine coroutine = new AlertWorkCoroutine(work, locationKey, (d_2) completion);
        coroutine.scope = obj;
        return (d_2<Unit>) (d_2) coroutine;
    }

    public Object scope;

    @Override
    public final Object invoke(Object scope2, Object continuation) {
        return ((AlertWorkCoroutine) (Object) create((y) scope2, (d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.c(obj);
        y coroutineScope = (y) scope;
        // 初始化 region  和alter
        final ObjectRef<GeoPositionModel> regionHolder = new ObjectRef<>();
        final ObjectRef<List<AlertModel>> alertHolder = new ObjectRef<>();



        AlertWorkTrigger callback = new AlertWorkTrigger(alertHolder, regionHolder, work);
        //请求region
        ie.e_2.a(coroutineScope, new AlertWorkRegionFetch(work, locationKey, regionHolder, callback, null));
        // 请求 alert
        return ie.e_2.a(coroutineScope, new AlertWorkAlertFetch(work, locationKey, alertHolder, callback, null));
    }
}
