/*
 * Shows the ad for InterstitialManager. It asks AdDisplayManager to show the scene's ad, with a
 * RetryAction as the step that delays the callback by retryInterval. It then decides whether the
 * callback runs now or after a timeout fallback.
 */
package app.ads.interstitial;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.adconfig.AdDisplayManager;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class ShowAdTask extends LambdaBase implements Function0 {
    public final Activity activity;
    public final String scene;
    public final Function0<Unit> callback;
    public final long timeout;
    public final InterstitialManager manager;
    public final long retryInterval;

    @Override
    public final Object invoke() {
        // The boolean result is taken as whether the ad started; the trailing null and 8 are
        // passed through to showAd$default unchanged.
        boolean started = AdDisplayManager.showAd$default(AdDisplayManager.INSTANCE, activity, scene, new RetryAction(retryInterval, manager, callback), null, 8);
        // When the ad did not start, the callback runs at once; InterstitialManager passes an
        // at-most-once wrapper, so a later RetryAction call does nothing.
        if (!started) {
            callback.invoke();
        } else if (timeout > 0) {
            Disposable action2 = manager.scheduleTimeout(timeout, new DelayedCallbackAction(callback));
            final CompositeDisposable timer = manager.timer;
            if (timer != null) {
                timer.add(action2);
            }
        } else {
            // A timeout of 0 or less delivers the callback as soon as the ad starts.
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public ShowAdTask(Activity activity, String scene, Function0<Unit> callback, long timeout, InterstitialManager manager, long retryInterval) {
        super(0);
        this.activity = activity;
        this.scene = scene;
        this.callback = callback;
        this.timeout = timeout;
        this.manager = manager;
        this.retryInterval = retryInterval;
    }
}
