/*
 * Coroutine body, started with async by AlertWorkCoroutine, that makes one suspending call to the
 * weather service's getLocationDetails with the location key. On a successful resource it stores
 * the data in the shared alerts holder as a list of AlertModel. It then invokes the shared
 * callback, which checks whether the other fetch has also filled its holder. A failed resource
 * leaves the holder untouched and skips the callback, so no notification follows from this fetch.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.alert.AlertModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$2", f = "AlertWork.kt", l = 108, m = "invokeSuspend")
public final class AlertWorkAlertFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * The worker supplies the weather service and the isSuccess check.
     */
    public final AlertWork work;
    public final String locationKey;

    /**
     * Shared with the trigger callback, which reads it; this object only writes it.
     */
    public final ObjectRef<List<AlertModel>> alertsHolder;

    public final Function0<Unit> callback;

    public AlertWorkAlertFetch(AlertWork work,
                               String str,
                               ObjectRef<List<AlertModel>> alertsHolder,
                               Function0<Unit> callback,
                               Continuation<? super AlertWorkAlertFetch> continuation2) {
        super(2, (Continuation) continuation2);
        this.work = work;
        this.locationKey = str;
        this.alertsHolder = alertsHolder;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlertWorkAlertFetch(work,
                locationKey,
                alertsHolder,
                callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation2) {
        return ((AlertWorkAlertFetch) (Object) create((CoroutineScope) scope2, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run and 1 means the service call suspended and the method is being
        // resumed with its result; both paths continue below with the result in obj.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                WeatherApiService weatherService = work.weatherRepository;

                // Set before the call, so a later resume enters case 1.
                label = 1;
                obj = weatherService.getLocationDetails(locationKey, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Preconditions.j(""));
        }

        BaseWorker worker = work;
        Resource resource = (Resource) obj;
        if (worker.isSuccess(resource)) {
            // The holder is filled before the callback runs, because the callback reads it to
            // decide whether to notify.
            alertsHolder.element = (List<AlertModel>) resource.data;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
