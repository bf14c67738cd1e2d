/*
 * Coroutine body, started with async by AlertWorkCoroutine, that calls the weather service's
 * fetchAlerts with the location key and a true flag. On a successful resource it stores the data
 * in the shared region holder as a GeoPositionModel and invokes the shared callback; on failure it
 * does neither. It runs in parallel with AlertWorkAlertFetch, and both feed the one trigger.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1$1$1", f = "AlertWork.kt", l = 94, m = "invokeSuspend")
public final class AlertWorkRegionFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final AlertWork work;

    public final String locationKey;

    public final ObjectRef<GeoPositionModel> regionHolder;

    public final Function0<Unit> callback;

    public AlertWorkRegionFetch(AlertWork work,
                                String str,
                                ObjectRef<GeoPositionModel> regionHolder,
                                Function0<Unit> callback,
                                Continuation<? super AlertWorkRegionFetch> continuation) {
        super(2, (Continuation) continuation);
        this.work = work;

        this.locationKey = str;
        this.regionHolder = regionHolder;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlertWorkRegionFetch(work, locationKey, regionHolder, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope2, Object continuation) {
        return ((AlertWorkRegionFetch) (Object) create((CoroutineScope) scope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Same resumable layout as the alert fetch: label 0 makes the call, 1 receives the result
        // of a suspended call, and any other label is an invalid resume.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                WeatherApiService weatherService = work.weatherRepository;

                boolean z = true;
                // Set before the call, so a resume after suspension enters case 1.
                label = 1;
                obj = weatherService.fetchAlerts(locationKey, z, this);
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
            // The data is cast to GeoPositionModel; showAlertNotification later reads its display
            // name and country from this holder.
            regionHolder.element = (GeoPositionModel) resource.data;
            // The callback fires after the holder is set, so if the alert list is already present
            // this call leads to the notification launch.
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
