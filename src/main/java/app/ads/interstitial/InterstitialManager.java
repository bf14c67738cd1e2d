/*
 * Runs the interstitial flow. It always runs onBeforeShow first. It then calls the caller's
 * callback at once, unless the ad style is 2 and the scene may show an ad; in that case it runs
 * ShowAdTask, either now or after minDuration. The callback is wrapped so that ShowAdTask,
 * RetryAction and the timeout timer can all call it while it runs only once. Every delay goes
 * through scheduleTimeout, and its disposable is kept in the shared timer field, which onDestroy
 * disposes and clears to cancel pending steps.
 */
package app.ads.interstitial;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.adconfig.AdDisplayManager;
import app.weather.ui2.DispatchConsumer;
import lambdas.LambdaBase;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public final class InterstitialManager implements InterstitialHandler {
    /**
     * Holds the disposables of pending timers. It is null before any style-2 show and after
     * onDestroy, which is why every add is null-checked.
     */
    public CompositeDisposable timer;


    @Override
    public void show(final Activity activity, String scene, Function0<Unit> onBeforeShow, final long minDuration, final long retryInterval, Function0<Unit> callback, final long timeout) {
        onBeforeShow.invoke();

        // 使用内部类实现幂等
        final class CallbackOnce extends LambdaBase implements Function0 {
            /**
             * The flag stays false if the callback throws, because it is set only after the
             * callback returns.
             */
            boolean invoked;

            CallbackOnce() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (!invoked) {
                    callback.invoke();
                    invoked = true;
                }
                return Unit.INSTANCE;
            }
        }
        final CallbackOnce callbackOnce = new CallbackOnce();
        // Any ad style other than 2 skips ads entirely: the callback runs at once and no timer
        // container is created.
        if (AdDisplayManager.INSTANCE.getAdStyle() != 2) {
            callbackOnce.invoke();
        } else {
            timer = new CompositeDisposable();
            if (AdDisplayManager.INSTANCE.canShowAd(scene)) {
                // 封装展示广告逻辑，供延迟或立即调用
                Function0<Unit> showAd = new ShowAdTask(activity, scene, callbackOnce, timeout, this, retryInterval);
                // For example, with a minDuration of 500, showAd runs on the main thread about 500
                // ms later, unless onDestroy disposes the container first.
                if (minDuration > 0) {
                    Disposable action = scheduleTimeout(minDuration, new TimeoutAction(showAd));
                    // Reads the field into a local so that the null check and the add act on the
                    // same container.
                    final CompositeDisposable timer = this.timer;
                    if (timer != null) {
                        timer.add(action);
                    }
                } else {
                    showAd.invoke();
                }
            } else {
                // When the scene may not show an ad, the ad is skipped but the callback is still
                // delivered.
                callbackOnce.invoke();
            }
        }
    }

    /**
     * Emits a single tick after delayMs on the Android main thread. The tick runs action through
     * TimerTickAction and CallbackConsumer mode 0, and errors go to a DispatchConsumer built
     * around StackTraceLogger. The returned observer is the Disposable that cancels the pending
     * tick.
     */
    public final Disposable scheduleTimeout(long delayMs, Function0<Unit> action) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable timerObs = Observable.timer(delayMs, unit, AndroidSchedulers.mainThread());
        LambdaObserver action2 = new LambdaObserver<>(new CallbackConsumer(new TimerTickAction(action), 0), new DispatchConsumer(StackTraceLogger.instance, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        timerObs.subscribe(action2);
        return action2;
    }


    @Override
    public void onDestroy() {
        // Disposing cancels every timer still pending in the container, so no delayed show, retry
        // or timeout callback fires after destroy.
        final CompositeDisposable timer = this.timer;
        if (timer != null) {
            timer.dispose();
        }
        this.timer = null;
    }
}
