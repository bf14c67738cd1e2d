package app.ads.interstitial;

import be.g_2;
import sd.l_2;

public final class TimeoutAction extends g_2 implements ae.a_2 {
    public final ae.a_2<l_2> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return l_2.a;
    }

    public TimeoutAction(ae.a_2<l_2> callback) {
        super(0);
        this.callback = callback;
    }
}
