/*
 * Pairs two objects and exposes them through the zzbzu and zzcs interfaces. Each method casts one
 * field to the type it needs, so which methods work depends on what was passed in. The Context
 * constructor pairs a context with a new BillingBroadcastReceiver that points back to this
 * binding.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzblu;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.location.zzcs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerBinding implements zzbzu, zzcs {
    public final Object listenerHolder;
    public final Object taskSource;

    public ListenerBinding(Context context, ForecastUtils listener) {
        this.listenerHolder = context;
        this.taskSource = new BillingBroadcastReceiver(this, listener);
    }

    public ListenerBinding(Object listenerHolder, Object taskSource) {
        this.listenerHolder = listenerHolder;
        this.taskSource = taskSource;
    }

    @Override
    public final ListenerHolder zza() {
        return (ListenerHolder) listenerHolder;
    }

    @Override
    public final void zzc(ListenerHolder holder) {
        // This binding never accepts a replacement holder; every call throws.
        throw new IllegalStateException();
    }

    /**
     * Completes the task with a null result; trySetResult leaves a task that is already complete
     * unchanged.
     */
    @Override
    public final void zzb() {
        ((TaskCompletionSource) taskSource).trySetResult(null);
    }

    /**
     * Reports the JavascriptEngine failure to listenerHolder first, then calls zzb on taskSource.
     */
    @Override
    public final void zza_3() {
        ((zzbzs) listenerHolder).zze(new zzblu("Unable to obtain a JavascriptEngine."));
        ((zzbll) taskSource).zzb();
    }
}
