/*
 * Coroutine body launched on the main dispatcher by the trigger after both fetches have filled
 * their holders. It reads the location model and the alert list from the shared holders and passes
 * them to AlertWork.showAlertNotification. It is launched in a separate scope, not as a child of
 * the fetch coroutines, so the worker does not wait for it.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$block$1$1", f = "AlertWork.kt", l = {}, m = "invokeSuspend")
public final class AlertWorkNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertWork work;
    public final ObjectRef<GeoPositionModel> geoModel;
    public final ObjectRef<List<AlertModel>> alerts;

    public AlertWorkNotifyJob(AlertWork work, ObjectRef<GeoPositionModel> geoModel, ObjectRef<List<AlertModel>> alerts, Continuation<? super AlertWorkNotifyJob> continuation) {
        super(2, (Continuation) continuation);
        this.work = work;
        this.geoModel = geoModel;
        this.alerts = alerts;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AlertWorkNotifyJob(this.work, this.geoModel, this.alerts, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation2) {
        AlertWorkNotifyJob job = (AlertWorkNotifyJob) (Object) create((CoroutineScope) scope2, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped and Unit returned, which works because the body
        // has no suspension point.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlertWork work = this.work;
        // The holders are read when this body runs, not when it was launched, so it sees whatever
        // the fetches last wrote into them.
        Object geo = geoModel.element;
        Preconditions.c(geo);
        GeoPositionModel model = (GeoPositionModel) geo;
        Object alertList = alerts.element;
        Preconditions.c(alertList);
        AlertWork.showAlertNotification(work, model, (List) alertList);
        return Unit.INSTANCE;
    }
}
