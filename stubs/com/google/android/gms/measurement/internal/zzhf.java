// Stand-in for com.google.android.gms.measurement.internal.zzhf (play-services-measurement): the measurement event listener.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhf {
    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
