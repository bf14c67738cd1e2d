package app.ads;

import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.NetTrafficeCallback;

import checks.Preconditions;
import app.ads.RemoteFlags;

public final class TrafficCallback implements NetTrafficeCallback {
    public final Application application;

    public TrafficCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onResultCallback(boolean bL) {
        if (bL && ATSDK.getGDPRDataLevel(application) == 2) {
            boolean authStatus = RemoteFlags.getBoolean(Preconditions.decode(""));
            if (authStatus) {
                ATSDK.showGdprAuth(application, new GdprAuthCallback());
            }
            EventTracker.logEvent(Preconditions.decode(""));
        }
    }

    @Override
    public void onErrorCallback(String s) {
    }
}
