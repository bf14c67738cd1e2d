package app.ads.interstitial;

import ae.l_2;
import be.g_2;

public final class TimerTickAction extends g_2 implements l_2 {
    public final ae.a_2<sd.l_2> action;

    @Override
    public final Object invoke(Object tick) {
        action.invoke();
        return sd.l_2.a;
    }

    public TimerTickAction(ae.a_2<sd.l_2> action) {
        super(1);
        this.action = action;
    }
}
