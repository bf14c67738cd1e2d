package app.ads.interstitial;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import kotlin.Unit;

public interface InterstitialHandler {
    /**
     * 展示插页广告
     *
     * @param activity      展示广告的上下文
     * @param scene         广告场景
     * @param onBeforeShow  广告展示前的动作
     * @param minDuration   展示广告前的延迟（ms），≤ 0 时立即展示
     * @param retryInterval 广告流程回调后、调用 [callback] 前的延迟（ms），≤ 0 时立即调用
     * @param callback      最终的动作：展示结束或跳过后回调。
     * @param timeout       广告开始展示后调用 [callback] 的超时时间（ms），≤ 0 时立即调用
     */
    void show(Activity activity, String scene, Function0<Unit> onBeforeShow, long minDuration, long retryInterval, Function0<Unit> callback, long timeout);

    void onDestroy();

}
