/*
 * Final step that ShowAdTask hands to AdDisplayManager.showAd$default; when invoked, it delays the
 * callback by delayMillis on the manager's timers.
 */
package app.ads.interstitial;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import kotlin.Unit;

public final class RetryAction extends LambdaBase implements Function0 {
    public final long delayMillis;
    public final InterstitialManager manager;
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        // A value of 0 or less calls the callback at once. Otherwise, for example, 300 schedules
        // it 300 ms later; when the manager's timer is null, the tick still fires but onDestroy
        // cannot cancel it.
        if (delayMillis > 0) {
            Disposable action2 = manager.scheduleTimeout(delayMillis, new RetryCallbackAction(callback));
            final CompositeDisposable timer = manager.timer;
            if (timer != null) {
                timer.add(action2);
            }
        } else {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public RetryAction(long delayMillis, InterstitialManager manager, Function0<Unit> callback) {
        super(0);
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.callback = callback;
    }
}
