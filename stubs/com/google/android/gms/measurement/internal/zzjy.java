// Stand-in for com.google.android.gms.measurement.internal.zzjy (play-services-measurement internal), the connection to
// the measurement service. j(service, name) is called when that service went away: it forgets the bound service.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.util.Log;

public class zzjy {
    public final zzgd zzt;
    public ComponentName connectedService;

    public zzjy(zzgd owner) {
        this.zzt = owner;
    }

    public static void j(zzjy service, ComponentName name) {
        if (name != null && name.equals(service.connectedService)) {
            service.connectedService = null;
        }
        Log.d("FA", "Measurement service disconnected: " + name);
    }
}
