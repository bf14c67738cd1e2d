/*
 * Passes each measurement event that has a non-null type and a name outside
 * ReservedEventNames.names to the router's listener with code 3, carrying the name, the timestamp
 * and the original parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class UnfilteredEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventRouter router;

    public UnfilteredEventForwarder(EventRouter eventRouter) {
        this.router = eventRouter;
    }

    @Override
    public final void onEvent(String type, String name, Bundle bundle, long timestampMillis) {
        if (type != null && !ReservedEventNames.names.contains(name)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", name);
            bundle2.putLong("timestampInMillis", timestampMillis);
            // The incoming parameter bundle is nested under "params" as given, with no copy made
            // here.
            bundle2.putBundle("params", bundle);
            ((AnalyticsConnectorListener) this.router.listener).send(3, bundle2);
        }
    }
}
