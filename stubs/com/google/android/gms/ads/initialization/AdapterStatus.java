// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus of the Google Mobile Ads SDK (play-services-ads): one mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
