/*
 * Loads and shows a full-screen app-open ad when the process comes back to the foreground. The
 * constructor registers a process lifecycle observer. Its ON_START calls onStart, which passes the
 * current activity to showAdIfAvailable. That method shows the cached ad, or calls fetchAd when no
 * fresh ad is held. Both methods check the same FlagReader, AdManager and AppPreferences gates and
 * share the cached ad, its load time and the loading and showing flags. While an ad is up, a blank
 * overlay with a spinner covers the activity content, and isShowingAppOpen tells callers whether
 * an app-open ad is showing or has just shown.
 */
package com.google.android.gms.ads.appopen

import app.adconfig.AdDisplayManager
import ads.AdManager
import app.ads.DensityUtils
import app.ads.EventTracker
import app.ads.FlagReader
import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.AppPreferences
import app.base.BaseBindingActivity
import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity
import com.jaldafen.channel.forecast.live.weather.base.App
import com.jaldafen.channel.forecast.live.weather.ui.activity.DailyBriefingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import androidx.core.content.ContextCompat
import actions.DelayedActionHelper
import storage.PreferenceStore
import java.util.Date

/**
 * Construct on the main thread, since the init block adds an observer to the process lifecycle.
 */
class AppOpenManager(val application: Application) : LifecycleObserver {

    /**
     * The loaded ad waiting to be shown; the load callback sets it, and it is cleared to null
     * after dismissal or a failed show, which makes isAdAvailable false.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * True from the moment a load starts until a load callback reports success or failure; fetchAd
     * refuses a second request while it is set.
     */
    private var isLoadingAd = false
    /**
     * True only between onAdShowedFullScreenContent and dismissal or a failed show, not while
     * show() is merely pending.
     */
    var isShowingAd = false
    /**
     * Wall-clock ms when appOpenAd arrived, used by the four-hour freshness check.
     */
    private var loadTime: Long = 0
    /**
     * Set when a show is attempted and again when the ad closes or fails; isShowingAppOpen treats
     * the following 5000 ms as still showing.
     */
    private var lastFullScreenShownTime = 0L
    /**
     * Holds whichever came later, the start or the completion of the last request; seeded from
     * preferences in init and compared against flag p44.
     */
    private var lastRequestTime = 0L
    /**
     * Set just before show() and reset by a delayed action 1000 ms later, covering the gap before
     * onAdShowedFullScreenContent fires.
     */
    private var appOpenShown : Boolean = false

    /**
     * Read lazily on the first fetchAd that gets past the earlier guards, then reused.
     */
    private val firstInstallTime by lazy {
        DensityUtils.getFirstInstallTime(App.instance)
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Migration runs before the stored request time is read, so the interval check starts from the
     * stored value instead of zero.
     */
    init {
        AppPreferences.instance.ensureMigrated(null)
        lastRequestTime = PreferenceStore.Prefs.getLong(AppPreferences.keyLoaderState,0)

        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not on each activity start.
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        this@AppOpenManager.onStart()
                    }
                }
            })
    }

    /**
     * Request an ad.
     */

    fun fetchAd(activity: Activity) {
        // A request goes out only when every guard passes; a failing guard returns without
        // touching isLoadingAd or lastRequestTime.
        if(!AppPreferences.TimestampStore.instance.isFetchPending()){
            return
        }
        if(!FlagReader.INSTANCE.getBoolean("p42")){
            return
        }

        // 检查首次安装时间
        if (System.currentTimeMillis() - firstInstallTime < FlagReader.INSTANCE.getLong("p45")) {
            // Example: with p45 at 86,400,000 and the app installed 3,600,000 ms ago, the call
            // returns here until the difference reaches p45.
            return // 安装时间不足，不执行
        }

        // 检查尝试间隔
        if (System.currentTimeMillis() - lastRequestTime < FlagReader.INSTANCE.getLong("p44")) {
            // Example: with p44 at 60000 and the last request 30000 ms ago, the call returns here;
            // lastRequestTime is also updated when a load completes, so a slow load pushes the
            // next request later.
            return // 尝试间隔不足，不执行
        }

        if(!AdManager.canShowAd){
            return
        }

        // A cached ad younger than four hours blocks a new load; a stale one is replaced by the
        // load below.
        if (isAdAvailable()) {
            // 已有可用广告，不再加载
            return
        }

        if (isLoadingAd) {
            // 广告正在加载中，等待加载完成
            return
        }

        // Outside a restricted region a fixed unit id is used; inside one, the id comes from flag
        // p43.
        val adUnitId:String = if(AdDisplayManager.isRegionRestricted.not()){
            "ca-app-pub-3940256099942544/3419835294"
        }else{
            FlagReader.INSTANCE.getString("p43")
        }

        // An empty p43 ends the call here with isLoadingAd still false, so the next call tries
        // again.
        if (TextUtils.isEmpty(adUnitId)) {
            // 取不到广告路径，不执行
            return
        }

        // 创建广告加载回调
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * 当广告加载成功时调用。
                 *
                 * @param ad [AppOpenAd] 对象。
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    // 当广告加载时调用。
                    this@AppOpenManager.appOpenAd = ad
                    // Stamps the load time for isAdAvailable; the ad is shown only by a later
                    // showAdIfAvailable call, never from this callback.
                    this@AppOpenManager.loadTime = Date().getTime()
                    isLoadingAd = false
                    lastRequestTime = System.currentTimeMillis()
                }

                /**
                 * 当广告加载失败时调用。
                 *
                 * @param loadAdError [LoadAdError] 对象。
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // 当广告未完成加载时调用。
                    isLoadingAd = false
                    // A failure also restarts the interval, so a retry waits at least p44 ms.
                    lastRequestTime = System.currentTimeMillis()
                }
            }
        val request: AdRequest = AdRequest.Builder().build()
        loadCallback?.let {
            AppOpenAd.load(
                activity,
                adUnitId,
                request,
                it
            )
        }

        // Marked as loading once load() has been called; the isLoadingAd guard then rejects
        // overlapping requests until a callback clears it.
        isLoadingAd = true

        lastRequestTime = System.currentTimeMillis()


        EventTracker.logEvent("AD_SPLASH_REQUEST_T")

    }

    /**
     * Whether a loaded ad exists that is less than four hours old.
     */
    fun isAdAvailable(): Boolean {
        var wasLoadTimeLessThanFourHoursAgo = false
        if (appOpenAd != null) {
            // 4 * 1000 * 60 * 60 is 14,400,000 ms; an ad loaded exactly that long ago counts as
            // expired.
            wasLoadTimeLessThanFourHoursAgo = Date().getTime() - this.loadTime < (4 * 1000 * 60 * 60)
        }
        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo
    }

    /**
     * Does nothing when App.instance.currentActivity is null, and passes a listener that ignores
     * completion.
     */
    fun onStart() {
        val activity = App.instance.currentActivity
        activity?.let {
            showAdIfAvailable(
                it,
                object : OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                    }
                }
            )
        }
    }

    /**
     * Show the ad if one isn't already showing.
     *
     * @param activity               当前活动。
     * @param onShowAdCompleteListener 在广告关闭后要执行的回调函数。
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // 如果广告正在显示，则不显示。
        if (isShowingAd) {
            return
        }
        // These gates repeat the ones in fetchAd, so they block showing an ad that is already
        // cached, not only loading a new one.
        if(AdManager.canShowAd.not()){
            return
        }

        if(AppPreferences.TimestampStore.instance.isFetchPending().not()){
            return
        }
        if(FlagReader.INSTANCE.getBoolean("p42").not()){
            return
        }
        // 如果广告不可用，通知完成并加载新的广告。
        if (!isAdAvailable()) {
            // Completion is reported at once because nothing will be shown, then a load is
            // attempted for the next foreground.
            onShowAdCompleteListener.onShowAdComplete()
            fetchAd(activity)
            return
        }

        // The activity exclusions come after the availability check, so a fresh ad stays cached
        // for a later activity. DailyBriefingActivity is skipped only when its intent has KEY_APP
        // set to false; a missing extra counts as true.
        if (activity is DailyBriefingActivity) {
            if (!activity.intent.getBooleanExtra("KEY_APP", true)) return
        } else if (activity is WidgetConfigSelectLocationActivity) {
            return
        }
        // Both markers are set before show(), so isShowingAppOpen reports true at once.
        appOpenShown = true
        lastFullScreenShownTime = System.currentTimeMillis()
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // 当全屏内容加载回调关闭时调用。

                    lastFullScreenShownTime = System.currentTimeMillis()
                    // Clearing the ad makes isAdAvailable false, so the fetchAd call at the end
                    // may load a replacement if its other gates allow.
                    appOpenAd = null
                    isShowingAd = false

                    if (activity is BaseBindingActivity<*>) {
                        activity.createBinding()?.root?.apply {
                            if (this !is ViewGroup) return@apply
                            val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
                            val view = root.findViewById<View>(R.id.pf)
                            // The overlay is looked up by id in the content view, so when the
                            // delayed action has already removed it, the lookups return null and
                            // nothing happens.
                            view?.let { root.removeView(it) }
                            val progressBar = root.findViewById<View>(R.id.pg)
                            progressBar?.let { root.removeView(it) }
                        }
                    }

                    // The placement is marked shown here and in onAdShowedFullScreenContent; the
                    // failure path does not mark it.
                    AdManager.`markPlacementShown$default`(AdManager.INSTANCE)
                    onShowAdCompleteListener.onShowAdComplete()
                    fetchAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // 当全屏内容加载回调未能显示时调用。
                    lastFullScreenShownTime = System.currentTimeMillis()
                    appOpenAd = null
                    isShowingAd = false

                    if (activity is BaseBindingActivity<*>) {
                        activity.createBinding()?.root?.apply {
                            if (this !is ViewGroup) return@apply
                            val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
                            val view = root.findViewById<View>(R.id.pf)
                            view?.let { root.removeView(it) }
                            val progressBar = root.findViewById<View>(R.id.pg)
                            progressBar?.let { root.removeView(it) }
                        }
                    }

                    onShowAdCompleteListener.onShowAdComplete()
                    fetchAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    // 当全屏内容加载回调显示时调用。
                    AdManager.`markPlacementShown$default`(AdManager.INSTANCE)
                    // isShowingAd becomes true only once the SDK reports the ad on screen.
                    isShowingAd = true
                    EventTracker.logEvent("AD_SPLASH_DT")


                    if (activity is BaseBindingActivity<*>) {
                        activity.createBinding()?.root?.apply {
                            if (this !is ViewGroup) return@apply
                            // A plain full-size View with id pf covers the activity content, and a
                            // ProgressBar with id pg sits centred over it; both are later removed
                            // by these ids.
                            val view = View(activity)
                            view.id = R.id.pf

                            val progressBar = ProgressBar(activity)
                            progressBar.id = R.id.pg
                            progressBar.indeterminateDrawable = ContextCompat.getDrawable(activity, R.drawable.m8)

                            val layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Converts 56 dp to pixels using the system density, with rounding: at
                            // density 2.75, 56*2.75+0.5 = 154.5, which gives 154 px.
                            val progressBarParams = FrameLayout.LayoutParams(
                                (56 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                                (56 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                            )
                            progressBarParams.gravity = Gravity.CENTER

                            // Added to the window's content view rather than the binding root,
                            // which is why every cleanup block searches there.
                            val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
                            root.addView(view, layoutParams)
                            root.addView(progressBar, progressBarParams)
                        }
                    }

                    // 延迟2秒后移除遮罩
                    DelayedActionHelper.postDelayed({
                        // Removes the overlay 2000 ms after display even if the ad is still open.
                        if (activity is BaseBindingActivity<*>) {
                            activity.createBinding()?.root?.apply {
                                if (this !is ViewGroup) return@apply
                                val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
                                val view = root.findViewById<View>(R.id.pf)
                                view?.let { root.removeView(it) }
                                val progressBar = root.findViewById<View>(R.id.pg)
                                progressBar?.let { root.removeView(it) }
                            }
                        }
                    }, 2000L)
                }
            }

        // The callback is attached before show(), so onAdShowedFullScreenContent reaches it.
        this.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        // Clears appOpenShown after 1000 ms whether or not the ad appeared.
        DelayedActionHelper.postDelayed({
            appOpenShown =false
        },1000L)

        this.appOpenAd?.show(activity)
    }

    /**
     * Example: if lastFullScreenShownTime is 3000 ms ago this returns true, and at 6000 ms ago it
     * returns false unless isShowingAd or appOpenShown is set; with the initial value 0 the
     * difference is huge.
     */
    fun isShowingAppOpen(): Boolean {
        val hasTimePassed = System.currentTimeMillis() - lastFullScreenShownTime
        return isShowingAd || appOpenShown || hasTimePassed < 5000
    }
}
