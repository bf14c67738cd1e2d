// Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (firebase-measurement-connector):
// only the listener that analytics messages are handed to. send() is the decompiled code's name for onMessageTriggered().
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);

        default void send(int id, Bundle extras) {
            onMessageTriggered(id, extras);
        }
    }
}
