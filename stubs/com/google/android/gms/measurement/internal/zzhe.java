// Stand-in for com.google.android.gms.measurement.internal.zzhe (play-services-measurement): the measurement event interceptor.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhe {
    void interceptEvent(String origin, String name, Bundle params, long timestampInMillis);
}
