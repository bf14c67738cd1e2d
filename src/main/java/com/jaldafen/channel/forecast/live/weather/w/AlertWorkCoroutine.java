/*
 * Coroutine body run on the IO dispatcher that starts two fetches for the same location key in
 * parallel, both as children of its own scope. One shared callback and two shared holders link the
 * fetches. The body has no suspension point. It returns the Deferred of the second fetch, and the
 * enclosing withContext waits for both children before control goes back to the worker.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1", f = "AlertWork.kt", l = {}, m = "invokeSuspend")
public final class AlertWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlertWork work;
    public final String locationKey;

    public AlertWorkCoroutine(AlertWork work, String str, Continuation<? super AlertWorkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.work = work;

        this.locationKey = str;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        AlertWorkCoroutine coroutine = new AlertWorkCoroutine(work, locationKey, (Continuation) completion);
        // The scope passed to create is kept so that invokeSuspend can start child coroutines in
        // it; invoke always goes through create, so scope is set before invokeSuspend runs.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    public Object scope;

    @Override
    public final Object invoke(Object scope2, Object continuation) {
        return ((AlertWorkCoroutine) (Object) create((CoroutineScope) scope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast relies on create having stored the CoroutineScope that withContext provides.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // 初始化 region  和alter
        final ObjectRef<GeoPositionModel> regionHolder = new ObjectRef<>();
        final ObjectRef<List<AlertModel>> alertHolder = new ObjectRef<>();



        // One callback instance sees both holders, so whichever fetch succeeds second finds both
        // of them filled.
        AlertWorkTrigger callback = new AlertWorkTrigger(alertHolder, regionHolder, work);
        //请求region
        BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertWorkRegionFetch(work, locationKey, regionHolder, callback, null));
        // 请求 alert
        return BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertWorkAlertFetch(work, locationKey, alertHolder, callback, null));
    }
}
