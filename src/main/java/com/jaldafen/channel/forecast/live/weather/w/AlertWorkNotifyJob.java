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

import checks.Preconditions;

@e_2(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$block$1$1", f = "AlertWork.kt", l = {}, m = "invokeSuspend")
public final class AlertWorkNotifyJob extends i_2 implements Function2 {
    public final AlertWork work;
    public final ObjectRef<GeoPositionModel> geoModel;
    public final ObjectRef<List<AlertModel>> alerts;

    public AlertWorkNotifyJob(AlertWork work, ObjectRef<GeoPositionModel> geoModel, ObjectRef<List<AlertModel>> alerts, d_2<? super AlertWorkNotifyJob> continuation) {
        super(2, (d_2) continuation);
        this.work = work;
        this.geoModel = geoModel;
        this.alerts = alerts;
    }

    @Override
    public final d_2<Unit> create(Object obj, d_2<?> continuation2) {
        return (d_2<Unit>) (d_2) new AlertWorkNotifyJob(this.work, this.geoModel, this.alerts, (d_2) continuation2);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation2) {
        AlertWorkNotifyJob job = (AlertWorkNotifyJob) (Object) create((y) scope2, (d_2) continuation2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.c(obj);
        AlertWork work = this.work;
        Object geo = geoModel.element;
        Preconditions.c(geo);
        GeoPositionModel model = (GeoPositionModel) geo;
        Object alertList = alerts.element;
        Preconditions.c(alertList);
        AlertWork.showAlertNotification(work, model, (List) alertList);
        return Unit.INSTANCE;
    }
}
