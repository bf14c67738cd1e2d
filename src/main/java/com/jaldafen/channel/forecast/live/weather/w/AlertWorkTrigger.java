/*
 * Zero-argument callback shared by both fetch coroutines and invoked after each successful fetch.
 * It launches the notification job on the main dispatcher once the alert list is non-null and
 * non-empty and the location model is non-null.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;


import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

public final class AlertWorkTrigger extends LambdaBase implements Function0 {

    /**
     * These are the same holder objects the fetches write to, so each call reads their latest
     * values.
     */
    public final ObjectRef<List<AlertModel>> alertsHolder;
    public final ObjectRef<GeoPositionModel> regionHolder;
    public final AlertWork work;

    public AlertWorkTrigger(ObjectRef<List<AlertModel>> alertHolder,
                            ObjectRef<GeoPositionModel> regionHolder,
                            AlertWork work) {
        super(0);
        this.alertsHolder = alertHolder;
        this.regionHolder = regionHolder;
        this.work = work;
    }

    // notifies once both the alerts and the location are loaded
    @Override
    public final Object invoke() {
        Object alerts = alertsHolder.element;
        // If the alerts are present but the region is still null, or the list is empty, nothing is
        // launched, and the other fetch's call checks again. Each call that finds both filled
        // launches its own job.
        if (alerts != null && (!((List) alerts).isEmpty() ? 1 : 0) != 0 && regionHolder.element != null) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // A new standalone scope on the main dispatcher is made for each launch, so the
            // worker's blocking call does not wait for the job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertWorkNotifyJob(work, regionHolder, alertsHolder, null));
        }
        return Unit.INSTANCE;
    }


}
