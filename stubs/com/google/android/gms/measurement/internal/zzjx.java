// Stand-in for com.google.android.gms.measurement.internal.zzjx (play-services-measurement internal):
// a task run for the measurement service connection `u`.
package com.google.android.gms.measurement.internal;

public class zzjx {
    public final zzjy u;

    public zzjx(zzjy service) {
        this.u = service;
    }
}
