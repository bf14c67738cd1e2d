package app.ads.interstitial;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.adconfig.AdDisplayManager;
import app.weather.ui2.DispatchConsumer;
import lambdas.LambdaBase;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public final class InterstitialManager implements InterstitialHandler {
    public bd.a_2 timer;

    public boolean callbackInvoked;


    @Override
    public void show(final Activity activity, String scene, Function0<Unit> onBeforeShow, final long minDuration, final long retryInterval, Function0<Unit> callback, final long timeout) {
        callbackInvoked = false;
        onBeforeShow.invoke();

        // 使用内部类实现幂等
        final class CallbackOnce extends LambdaBase implements Function0 {
            CallbackOnce() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (!callbackInvoked) {
                    callback.invoke();
                    callbackInvoked = true;
                }
                return Unit.INSTANCE;
            }
        }
        final CallbackOnce callbackOnce = new CallbackOnce();
        if (AdDisplayManager.INSTANCE.getAdStyle() != 2) {
            callbackOnce.invoke();
        } else {
            timer = new bd.a_2();
            if (AdDisplayManager.INSTANCE.canShowAd(scene)) {
                // 封装展示广告逻辑，供延迟或立即调用
                Function0<Unit> showAd = new ShowAdTask(activity, scene, callbackOnce, timeout, this, retryInterval);
                if (minDuration > 0) {
                    bd.b_2 action = scheduleTimeout(minDuration, new TimeoutAction(showAd));
                    final bd.a_2 timer = this.timer;
                    if (timer != null) {
                        timer.b(action);
                    }
                } else {
                    showAd.invoke();
                }
            } else {
                callbackOnce.invoke();
            }
        }
    }

    public final bd.b_2 scheduleTimeout(long delayMs, Function0<Unit> action) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        zc.d_2 timerObs = zc.d_2.k(delayMs, ad.a_2.a());
        hd.c_2 action2 = new hd.c_2<>(new CallbackConsumer(new TimerTickAction(action), 0), new DispatchConsumer(StackTraceLogger.instance, 3), fd.a_2.b);
        timerObs.a(action2);
        return action2;
    }


    @Override
    public void onDestroy() {
        final bd.a_2 timer = this.timer;
        if (timer != null) {
            timer.f();
        }
        this.timer = null;
    }
}
