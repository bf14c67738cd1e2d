// Stand-in for com.google.android.gms.measurement.internal.zziy (play-services-measurement internal):
// only the field the app's code clears (`h`, a pending value the measurement service holds).
package com.google.android.gms.measurement.internal;

public class zziy {
    public Object h;
}
