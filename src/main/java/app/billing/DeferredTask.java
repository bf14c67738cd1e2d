/*
 * Runnable that uses taskType to pick one of four small jobs on the target. The jobs are resetting
 * a BillingClientImpl query and delivering a result, calling f on a zabq, clearing h on a zziy, or
 * building the measurement service component and passing it to zzjy.j.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.measurement.internal.zzjy;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            // Resets connected and pendingQuery before delivering the d_2 constant, so the query
            // state is reset by the time the result arrives.
            case 0:
                ((BillingClientImpl) this.target).queryState.connected = 0;
                ((BillingClientImpl) this.target).queryState.pendingQuery = null;
                ((BillingClientImpl) this.target).deliverResult(com.android.billingclient.api.d_2.m);
                return;
            case 1:
                ((zabq) this.target).f();
                return;
            case 2:
                ((zziy) this.target).h = null;
                return;
            // Every taskType above 2 lands here.
            default:
                final zzjx measurementTask = (zzjx) this.target;
                zzjy service = measurementTask.u;
                Context context = service.zzt.zzaw();
                measurementTask.u.zzt.zzay();
                // The component pairs the context from zzt.zzaw with the measurement service class
                // name.
                final ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                zzjy.j(service, componentName);
                return;
        }
    }

    public DeferredTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
