package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.jvm.functions.Function0;

import app.ads.i_2;

import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;

import ie.e_2;
import ie.j0_2;

import java.util.List;

import ke.k_2;

import le.c_2;

import kotlin.Unit;

public final class AlertWorkTrigger extends LambdaBase implements Function0 {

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
        if (alerts != null && (!((List) alerts).isEmpty() ? 1 : 0) != 0 && regionHolder.element != null) {
            c_2 defaultDispatcher = j0_2.a;
            e_2.c(i_2.b(k_2.a), null, new AlertWorkNotifyJob(work, regionHolder, alertsHolder, null), 3);
        }
        return Unit.INSTANCE;
    }


}
