// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk (play-services-measurement-api):
// only the event listener interface the app implements.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhf;

public class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    public interface OnEventListener extends zzhf {
        @Override
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
