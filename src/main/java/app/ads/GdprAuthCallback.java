package app.ads;

import com.anythink.core.api.ATGDPRAuthCallback;

import checks.Preconditions;

public final class GdprAuthCallback implements ATGDPRAuthCallback {

    @Override
    public void onAuthResult(int i) {
        String str;
        if (i == 0) {
            str = Preconditions.decode("");
            EventTracker.logEvent(str);
            return;
        }
        if (i == 1) {
            str = Preconditions.decode("");
            EventTracker.logEvent(str);
        }
    }

    @Override
    public void onPageLoadFail() {
        String str = Preconditions.decode("");
        EventTracker.logEvent(str);
    }
}
