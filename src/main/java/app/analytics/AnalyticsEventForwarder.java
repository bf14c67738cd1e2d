/*
 * Forwards measurement events to an analytics connector listener, but only those whose name is in
 * EventFilterConfig.eventNames; only the name is sent on, under the "events" key with code 2.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhb;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventFilterConfig config;

    public AnalyticsEventForwarder(EventFilterConfig filter) {
        this.config = filter;
    }

    @Override
    public final void onEvent(String type, String name, Bundle bundle, long timestampMillis) {
        // The filter runs first, so a name outside the set never reaches the mapping call or
        // allocates a bundle.
        if (!this.config.eventNames.contains(name)) {
            return;
        }
        // When zzhb.zza yields null, the raw incoming name is forwarded instead.
        String eventName = zzhb.zza(name);
        if (eventName == null) {
            eventName = name;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("events", eventName);
        ((AnalyticsConnectorListener) this.config.listener).send(2, bundle2);
    }
}
