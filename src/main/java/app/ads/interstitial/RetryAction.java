package app.ads.interstitial;

import be.g_2;
import sd.l_2;

public final class RetryAction extends g_2 implements ae.a_2 {
    public final long delayMillis;
    public final InterstitialManager manager;
    public final ae.a_2<l_2> callback;

    @Override
    public final Object invoke() {
        if (delayMillis > 0) {
            bd.b_2 action2 = manager.scheduleTimeout(delayMillis, new RetryCallbackAction(callback));
            final bd.a_2 timer = manager.timer;
            if (timer != null) {
                timer.b(action2);
            }
        } else {
            callback.invoke();
        }
        return l_2.a;
    }

    public RetryAction(long delayMillis, InterstitialManager manager, ae.a_2<l_2> callback) {
        super(0);
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.callback = callback;
    }
}
