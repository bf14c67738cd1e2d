package app.ads.interstitial;

import ae.l_2;
import be.g_2;

public final class StackTraceLogger extends g_2 implements l_2 {
    public static final StackTraceLogger instance = new StackTraceLogger();

    @Override
    public final Object invoke(Object throwable) {
        ((Throwable) throwable).printStackTrace();
        return sd.l_2.a;
    }

    public StackTraceLogger() {
        super(1);
    }
}
