// Stand-in for com.google.android.gms.measurement.internal.zzgd (play-services-measurement internal), the measurement
// component that owns the app Context: zzaw() returns it, zzay() checks that the caller may use it.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class zzgd {
    private final Context context;

    public zzgd(Context context) {
        this.context = context;
    }

    public Context zzaw() {
        return context;
    }

    public void zzay() {
        if (context == null) {
            throw new IllegalStateException("Measurement has no context");
        }
    }
}
