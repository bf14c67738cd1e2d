package app.ads.interstitial;

import android.app.Activity;

import app.adconfig.AdDisplayManager;
import be.g_2;
import sd.l_2;

public final class ShowAdTask extends g_2 implements ae.a_2 {
    public final Activity activity;
    public final String scene;
    public final ae.a_2<l_2> callback;
    public final long timeout;
    public final InterstitialManager manager;
    public final long retryInterval;

    @Override
    public final Object invoke() {
        boolean started = AdDisplayManager.showAd$default(AdDisplayManager.INSTANCE, activity, scene, new RetryAction(retryInterval, manager, callback), null, 8);
        if (!started) {
            callback.invoke();
        } else if (timeout > 0) {
            bd.b_2 action2 = manager.scheduleTimeout(timeout, new DelayedCallbackAction(callback));
            final bd.a_2 timer = manager.timer;
            if (timer != null) {
                timer.b(action2);
            }
        } else {
            callback.invoke();
        }
        return l_2.a;
    }

    public ShowAdTask(Activity activity, String scene, ae.a_2<l_2> callback, long timeout, InterstitialManager manager, long retryInterval) {
        super(0);
        this.activity = activity;
        this.scene = scene;
        this.callback = callback;
        this.timeout = timeout;
        this.manager = manager;
        this.retryInterval = retryInterval;
    }
}
