package app.ads.interstitial;

import ae.l_2;
import ads.InterstitialManagerKt;

public final class CallbackConsumer implements dd.b_2 {
    public final int mode;
    public final l_2 callback;

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                invokeCallback(callback, value);
                return;
            default:
                invokeCallbackAfterInit(callback, value);
                return;
        }
    }

    private static void invokeCallback(l_2 callback, Object value) {
        androidx.activity.result.c_2.g("", callback, value);
    }

    private static void invokeCallbackAfterInit(l_2 callback, Object value) {
        int tag = InterstitialManagerKt.TAG;
        androidx.activity.result.c_2.g("", callback, value);
    }

    public CallbackConsumer(l_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
