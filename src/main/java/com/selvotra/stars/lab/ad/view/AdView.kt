/*
 * Hosts one native ad at a time inside a FrameLayout, taken either from the am source or from
 * Facebook's NativeAd and NativeBannerAd, as held by an AdManager built around this view.
 * requestAds and forceLoadAds ask that manager to dispatch an already usable ad or to start fresh
 * loads. The results arrive as AdLoadedEvent on AdEventBus, where subscribeToAdEvents filters them
 * by slot and by priority rules before calling showAmAd, showFbAd or showFbBannerAd. Those methods
 * swap the child view, record currentAd and currentSlotId, and then call showAdView, which fires
 * the callback once per show cycle through canShow and posts AdShownEvent. A refresh timer,
 * started only after a request, forces new loads every cacheTimeMillis while the view is visible;
 * detaching or ON_STOP disposes it.
 */
package com.selvotra.stars.lab.ad.view

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ads.sdk.AdEventBus
import ads.sdk.core.event.AdLoadedEvent
import ads.sdk.core.event.AdResetEvent
import ads.sdk.core.event.AdShownEvent
import ads.sdk.core.manager.AdManager
import ads.sdk.core.model.SlotModel
import ads.sdk.core.platform.admob.AdmobSdk
import ads.sdk.core.view.AmView
import ads.sdk.core.view.FbBannerView
import ads.sdk.core.view.FbView
import base.common.StringDecoder
import base.common.config.RemoteConfig
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeBannerAd
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Every nullable constructor argument is optional: init maps null to a default (-1 for layouts and
 * placeholder, empty ids, autoRefresh true, the other flags false), and cacheTime is taken in
 * seconds.
 */
class AdView(context: Context, slotId: String, amLayout: Int?, fbLayout: Int?, amId: String?, fbId: String?,
             amHighId: String?, fbHigId: String?, isBanner: Boolean?, cacheTime: Long?, isAutoRequest: Boolean?, isAutoRefresh:
             Boolean?, isCircleIcon: Boolean?, isFullLayout: Boolean?, placeHolderId: Int?, isFbPriority: Boolean?,
             isAmPriority: Boolean?, isOneShow: Boolean?)
    : FrameLayout(context), LifecycleObserver {

    companion object {
        /**
         * Layout id that getAmView, getFbView and getBannerFbView compare against, skipping view
         * creation when the layout id equals it.
         */
        private const val ZERO_INDEX = 0
    }

    /**
     * Whether the view is attached and its lifecycle is resumed, or, without a lifecycle, the screen is interactive
     */
    private fun isVisibleAndResumed(): Boolean {
        // Any exception while checking ends in false, so the refresh timer skips that tick rather
        // than reloading.
        return try {
            if (!ViewCompat.isAttachedToWindow(this) || context == null) {
                return false
            }
            // A lifecycle from the parent or the context takes precedence, and only RESUMED or a
            // later state counts as visible; the power check below runs only when no lifecycle is
            // found.
            val lifeNullable = lifecycleOrNull()
            lifeNullable?.let { life ->
                return if (life.currentState < Lifecycle.State.RESUMED) false else true
            }
            val context = context
            try {
                // The service is cast to PowerManager; if the lookup or the cast throws, the view
                // is treated as visible and the tick goes ahead.
                val mPowerManager = context.getSystemService(StringDecoder.decode(""))
                (mPowerManager as PowerManager).isInteractive
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * Compared by identity (===) in the show methods, so re-receiving the same ad object only
     * rebinds it instead of re-adding the view.
     */
    private var currentAd: Any? = null
    /**
     * Holds amId or fbId of the ad on screen; null means nothing is shown, which lets the next
     * AdLoadedEvent through all the priority checks in subscribeToAdEvents.
     */
    private var currentSlotId: String? = null
    /**
     * Set by requestAds and forceLoadAds and used by scheduleRefresh to compute the first timer
     * delay.
     */
    private var lastRequestTime: Long = 0
    private var callback: AdCallback? = null
    /**
     * True until showAdView runs once; it gates the callback and placeholder removal, and only
     * clearCurrentAd sets it back to true.
     */
    private var canShow = true
    private var fullLayout = false
    private var placeholderId = -1
    /**
     * The isHigh flag of the last AdLoadedEvent that passed the filters; while true, later
     * non-high events are ignored.
     */
    private var isCachedResult = false
    /**
     * scheduleRefresh does nothing until this becomes true through a request.
     */
    private var requested = false
    private var fbPriority = false
    private var amPriority = false
    /**
     * Checked for each AdLoadedEvent before it reaches the main thread; null lets every event
     * pass.
     */
    private var predicate: (() -> Boolean)? = null
    private var amEventSubscription: Disposable? = null
    private var fbEventSubscription: Disposable? = null
    private var refreshTimer: Disposable? = null
    /**
     * Loaded time of the last shown am ad with the plain amId, used to drop a repeat event for the
     * same load.
     */
    private var amLoadedTime: Long = 0
    private var fbLoadedTime: Long = 0
    private var amView: AmView? = null
    private var fbView: FbView? = null
    private var fbBannerView: FbBannerView? = null
    private var amLayoutId = -1
    private var fbLayoutId = -1
    private lateinit var slotId: String
    private var amId = ""
    private var fbId = ""
    private var amHighId = ""
    private var fbHighId = ""
    private var isBanner = false
    /**
     * -1 means no cache time was given; loadSlotConfig then takes the slot config's cache time.
     */
    private var cacheTimeMillis: Long = -1
    private var autoRequest = false
    private var autoRefresh = true
    private var circleIcon = false
    private var oneShot = false
    /**
     * Both the AdManager and the SlotModel receive this view and are created on first access,
     * which happens inside init through loadSlotConfig.
     */
    private val adManagerLazy = lazy { AdManager(this) }

    private val adManager: AdManager by adManagerLazy

    private val slotModelLazy = lazy { SlotModel(this) }

    private val slotModel: SlotModel by slotModelLazy

    init {
        this.slotId = slotId
        amLayoutId = amLayout ?: -1
        fbLayoutId = fbLayout ?: -1
        this.amId = amId ?: ""
        this.fbId = fbId ?: ""
        this.amHighId = amHighId ?: ""
        this.fbHighId = fbHigId ?: ""
        this.isBanner = isBanner ?: false
        // Seconds become milliseconds, e.g. 30 becomes 30000; -1 is kept as the unset marker.
        cacheTimeMillis = cacheTime ?: -1
        if (cacheTimeMillis != -1L) {
            cacheTimeMillis *= 1000
        }
        autoRequest = isAutoRequest ?: false
        autoRefresh = isAutoRefresh ?: true
        circleIcon = isCircleIcon ?: false
        fullLayout = isFullLayout ?: false
        placeholderId = placeHolderId ?: -1
        fbPriority = isFbPriority ?: false
        amPriority = isAmPriority ?: false
        oneShot = isOneShow ?: false

        // Runs during construction, so it overwrites the amId and fbId passed to the constructor
        // with the slot config's ids, subscribes to events and may request ads before the view is
        // attached.
        loadSlotConfig()
    }

    /**
     * Returns the manager's loaded ad when its loader is idle, otherwise the pending ad when the
     * pending loader is idle, otherwise null; a load in progress hides the ad it would replace.
     */
    private val amAd: f.k.b.d.a.a0.b?
        get() {
            adManager.apply {
                // First priority: pre-loaded ad
                if (amLoadedAd != null) {
                    if (!amLoader!!.isLoading) {
                        return amLoadedAd!!
                    }
                }
                // Second priority: has pending ad
                if (amPendingAd != null) {
                    if (!pendingLoader!!.isLoading) {
                        return amPendingAd!!
                    }
                }
            }

        return null
    }

    /**
     * Created once on demand and reused, so later binds go into the same view.
     */
    private fun getAmView(): AmView? {
        if (amView == null && amLayoutId != ZERO_INDEX) {
            amView = AmView(this.context, amLayoutId, this.slotModel)
        }
        return amView
    }

    private fun getBannerFbView(): FbBannerView? {
        if (fbBannerView == null && fbLayoutId != ZERO_INDEX) {
            fbBannerView = FbBannerView(context, fbLayoutId, slotModel)
        }
        return fbBannerView
    }

    /**
     * Only used when the manager is not in banner mode; bannerFb is preferred over nativeFb when
     * both are NativeAd instances.
     */
    private val fbAd: NativeAd?
        get() {
            adManager.apply {
                if (!isFbBanner) {
                    if (bannerFb is NativeAd) {
                        return bannerFb as NativeAd
                    }
                    if (nativeFb is NativeAd) {
                        return nativeFb as NativeAd
                    }
                }
            }
        return null
        }

    /**
     * Mirror of fbAd for banner mode, returning a NativeBannerAd from bannerFb first, then
     * nativeFb.
     */
    private val fbBannerAd: NativeBannerAd?
        get() {
            adManager.apply {
                if (isFbBanner) {
                    if (bannerFb is NativeBannerAd) {
                        return bannerFb as NativeBannerAd
                    }
                    if (nativeFb is NativeBannerAd) {
                        return nativeFb as NativeBannerAd
                    }
                }
            }
            return null
        }

    private fun getFbView(): FbView? {
        if (fbView == null && fbLayoutId != ZERO_INDEX) {
            fbView = FbView(context, fbLayoutId, slotModel)
        }
        return fbView
    }

    /**
     * The parent is asked before the context, so a LifecycleOwner parent overrides an activity's
     * lifecycle.
     */
    private fun lifecycleOrNull(): Lifecycle? {
        val parent = parent

        if (parent is LifecycleOwner) {
            return parent.lifecycle
        }

        if (context is LifecycleOwner) {
            return (context as LifecycleOwner).lifecycle
        }
        return null
    }

    /**
     * Receives show and reset notifications; onAdReady fires only while canShow is true, so once
     * per show cycle.
     */
    interface AdCallback {

        /**
         * Called when an ad is shown
         */
        fun onAdReady(isCache: Boolean)

        /**
         * Called when the current ad is cleared
         */
        fun onReset()

    }

    /**
     * Request both am and fb ads
     */
    fun requestAds() {
        // Works in four stages: fb high (bannerAm/bannerFb), am high (bannerKeys/amLoadedAd), fb
        // normal (nativeAm/nativeFb), then am normal (nativeKeys/amPendingAd). The first stage
        // holding a usable preloaded ad dispatches it and returns; any other enabled stage starts
        // a load and falls through to the next stage.
        requested = true
        lastRequestTime = System.currentTimeMillis()
        adManager.apply {
            // Facebook is used only when a fb layout was given.
            val enableFb = fbLayoutId != -1
            // Am needs the device SDK level above a remote config value, an initialized AdmobSdk
            // and an am layout.
            val enableAm = Build.VERSION.SDK_INT > RemoteConfig.getInt(StringDecoder.decode("")) &&
                    AdmobSdk.isInitialized() && amLayoutId != -1
            // With amPriority, a ready am preload wins over a ready Facebook one in the same tier.
            val needCheckPriority = amPriority
            isRequested = true
            // When the manager refuses the request nothing is loaded or dispatched, though the
            // request time and flags above are already set.
            if (canRequest()) {
                // Load Facebook according to priority
                if (enableFb) {
                    // Check if pre-loaded ad is available
                    if (bannerAm.isNotEmpty()) {
                        // A Facebook ad counts as usable only if it is loaded, not invalidated,
                        // and its key is not limited by the slot config.
                        bannerFb?.also {
                            // Ad is ready
                            if (it.isAdLoaded &&
                                    // And does not be invalidated
                                    !it.isAdInvalidated &&
                                    !slotConfig.isLimited(bannerAm)
                            ) {
                                // Admob has priority and its pre-loaded ad is usable
                                if (enableAm && needCheckPriority && bannerKeys.isNotEmpty() &&
                                        amLoadedAd != null && !slotConfig.isLimited(bannerKeys)
                                ) {
                                    // High-tier am preload dispatched as a high event, which
                                    // subscribeToAdEvents then keeps on screen against later
                                    // non-high events.
                                    dispatch(AdLoadedEvent(slotId, bannerKeys, true, amIdFull, false),
                                            StringDecoder.decode(""))
                                    return
                                }
                                // Show current ads
                                dispatch(AdLoadedEvent(slotId, bannerAm, true, fbIdFull, false),
                                        StringDecoder.decode(""))
                                return
                            }
                        }
                    }

                    // Load fresh ad
                    loadFbHigh(!fbHighLoading)

                }
                // Load Admob according to priority
                if (enableAm) {
                    // Check if pre-loaded ad is available
                    if (bannerKeys.isNotEmpty() && amLoadedAd != null && !slotConfig.isLimited(bannerKeys)) {
                        // Display pre-loaded ad
                        dispatch(AdLoadedEvent(slotId, bannerKeys, true, amIdFull, false),
                                StringDecoder.decode(""))
                        // A usable am high preload stops the method here, so the normal tiers
                        // below are neither checked nor loaded.
                        return
                    }

                    // Load fresh ad
                    loadAmHigh(!amHighLoading)

                }

                // Load Facebook according to priority
                if (enableFb) {
                    // Check if pre-loaded ad is available
                    if (!TextUtils.isEmpty(nativeAm)) {
                        // Normal-tier Facebook check; reached only when neither high tier
                        // dispatched.
                        nativeFb?.also {
                            // Ad is ready
                            if (it.isAdLoaded &&
                                    // And does not be invalidated
                                    !it.isAdInvalidated &&
                                    !slotConfig.isLimited(nativeAm)
                            ) {
                                // Admob has priority and its pre-loaded ad is usable
                                if (enableAm && needCheckPriority && nativeKeys.isNotEmpty() &&
                                        amPendingAd != null && !slotConfig.isLimited(nativeKeys)
                                ) {
                                    // Normal-tier am preload, dispatched with isHigh false.
                                    dispatch(AdLoadedEvent(slotId, nativeKeys, false, amLoadedAt, false),
                                            StringDecoder.decode(""))
                                    return
                                }
                                // Show current ads
                                dispatch(AdLoadedEvent(slotId, nativeAm, false, fbLoadedAt, false),
                                        StringDecoder.decode(""))
                                // Ready normal Facebook ad ends the request without starting an am
                                // normal load.
                                return
                            }
                        }
                    }

                    // Load fresh ad
                    loadFb(!fbLoading)

                }

                // Load Admob according to priority
                if (enableAm) {
                    // Check if pre-loaded ad is available
                    if (nativeKeys.isNotEmpty() && amPendingAd != null && !slotConfig.isLimited(nativeKeys)) {
                        // Display pre-loaded ad
                        dispatch(AdLoadedEvent(slotId, nativeKeys, false, amLoadedAt, false),
                                StringDecoder.decode(""))
                    } else {
                        // Load fresh ad
                        loadAm(!amLoading)
                    }
                }
            }
        }
    }

    /**
     * Returns quietly when the manager has no idle am ad or no am view can be built.
     */
    fun showAmAd(adId: String?, loadedTime: Long, isCache: Boolean) {
        val tmpAmAd = amAd ?: return
        val amView = getAmView() ?: return
        // Same ad object as on screen: rebind only, with no callback, placeholder removal or
        // AdShownEvent.
        if (currentAd === tmpAmAd) {
            amView.bind(tmpAmAd, circleIcon)
        } else {
            removeAllViews()
            if (fullLayout) {
                addView(amView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(amView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            amView.bind(tmpAmAd, circleIcon)
            currentAd = tmpAmAd
            // Recorded as amId even when the event came from amHighId, which the priority checks
            // then treat as an am ad.
            currentSlotId = amId
            // Only loads under the plain amId update the loaded time, so repeat detection applies
            // to that id alone.
            if (adId == amId) {
                amLoadedTime = loadedTime
            }
            // currentSlotId is set just above, which showAdView relies on when it posts
            // AdShownEvent.
            showAdView(amView, currentAd!!, isCache)
        }
    }

    /**
     * Same flow as showAmAd for a non-banner Facebook ad.
     */
    fun showFbAd(adId: String?, loadedTime: Long, isCache: Boolean) {
        val tmpFbAd = fbAd ?: return
        // Invalidated or unfinished Facebook ads are never attached.
        if (tmpFbAd.isAdInvalidated || !tmpFbAd.isAdLoaded) {
            return
        }
        val fbView = getFbView() ?: return
        if (currentAd === tmpFbAd) {
            fbView.bind(tmpFbAd)
        } else {
            removeAllViews()
            if (fullLayout) {
                addView(fbView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(fbView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            fbView.bind(tmpFbAd)
            currentAd = tmpFbAd
            currentSlotId = fbId
            if (adId == fbId) {
                fbLoadedTime = loadedTime
            }
            showAdView(fbView, currentAd!!, isCache)
        }
    }

    /**
     * Banner counterpart of showFbAd, using fbBannerAd and the banner view.
     */
    fun showFbBannerAd(adId: String?, loadedTime: Long, isCache: Boolean) {
        val tmpFbAd = fbBannerAd ?: return
        if (tmpFbAd.isAdInvalidated || !tmpFbAd.isAdLoaded) {
            return
        }
        val fbView = getBannerFbView() ?: return
        if (currentAd === tmpFbAd) {
            fbView.bind(tmpFbAd)
        } else {
            removeAllViews()
            if (fullLayout) {
                addView(fbView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(fbView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            fbView.bind(tmpFbAd)
            currentAd = tmpFbAd
            currentSlotId = fbId
            if (adId == fbId) {
                fbLoadedTime = loadedTime
            }
            showAdView(fbView, currentAd!!, isCache)
        }
    }

    /**
     * 清除当前已展示的广告
     */
    fun clearCurrentAd() {
        // Leaves the current child views in place; it only reopens the gates so the next
        // AdLoadedEvent is shown and the callback fires again.
        currentSlotId = null
        canShow = true
        callback?.onReset()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching disposed both subscriptions, so they are recreated here; an existing live
        // subscription is kept.
        subscribeToAdEvents()
        // Starts the refresh timer again if a request was already made.
        scheduleRefresh()
        try {
            // Registered so ON_START and ON_STOP pause and resume refreshing.
            lifecycleOrNull()?.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        // All three disposables are ended here; subscribeToAdEvents and scheduleRefresh recreate
        // them on the next attach.
        refreshTimer?.apply {
            if (!isDisposed) {dispose()}
        }
        amEventSubscription?.apply {
            if (!isDisposed) { dispose() }
        }
        fbEventSubscription?.apply {
            if (!isDisposed) { dispose() }
        }
        try {
            lifecycleOrNull()?.removeObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Restarts refreshing after the owner comes back; scheduleRefresh ignores the call while a
     * timer is live.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        scheduleRefresh()
    }

    /**
     * Stops refreshing while the owner is stopped; event subscriptions stay active.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        refreshTimer?.apply {
            // Dispose refresh timer
            if (!isDisposed) { dispose() }
        }
    }

    /**
     * Reads the slot's ad ids and starts listening for ad events
     */
    fun loadSlotConfig() {
        // The slot config ids replace any ids given at construction.
        slotModel.config.apply {
            amId = admobId
            fbId = facebookId
        }
        // Slot config cache time is used only when none was given; a value of 0 or less keeps
        // refreshing off.
        if (cacheTimeMillis == -1L) {
            cacheTimeMillis = adManager.slotConfig.cacheTime
        }
        // Subscribing before any request ensures the events dispatched by requestAds are received.
        subscribeToAdEvents()
        // With autoRequest the request fires inside init.
        if (autoRequest) {
            requestAds()
        }
    }

    /**
     * Called by each show method after it has set currentAd and currentSlotId.
     */
    fun showAdView(view: View, ad: Any, isCache: Boolean) {
        // Only the first show after creation or clearCurrentAd notifies the callback and removes
        // the placeholder.
        if (canShow) {
            callback?.onAdReady(isCache)
            // The placeholder is looked up in the parent, not inside this view, and removed once.
            if (placeholderId != -1) {
                try {
                    if (parent is ViewGroup) {
                        val parentView = parent as ViewGroup
                        val toRemove = parentView.findViewById<View>(placeholderId)
                        if (toRemove != null) {
                            parentView.removeView(toRemove)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Posted on every show, carrying the canShow value from before this call so listeners can
        // tell a first show from a replacement.
        AdEventBus.post(AdShownEvent(slotId, currentSlotId!!, canShow))
        // Later shows stay silent toward the callback until clearCurrentAd.
        canShow = false
    }

    fun subscribeToAdEvents() {
        // Creates the subscription only when none is live, so calls from init and
        // onAttachedToWindow do not double it.
        if (amEventSubscription == null || amEventSubscription?.isDisposed == true) {
            amEventSubscription = AdEventBus.observe(AdLoadedEvent::class.java)
                    .filter { getPredicate()?.invoke() ?: true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { event: AdLoadedEvent -> event.slotId == slotId }
                    .subscribe({ event ->
                        val shownSlotId = currentSlotId
                        // With nothing shown, every event for this slot goes straight to display.
                        if (shownSlotId != null) {
                            // Keep a shown high-priority ad unless another high-priority one arrives
                            if (oneShot || isCachedResult && !event.isHigh) {
                                return@subscribe
                            }
                            // With fbPriority and a Facebook ad showing, am events are ignored, as
                            // is a repeat of the same Facebook load time.
                            if (fbPriority && shownSlotId == fbId) {
                                if (event.adId == amId) {
                                    return@subscribe
                                }
                                if (event.adId == fbId && event.loadedTime == fbLoadedTime) {
                                    return@subscribe
                                }
                            }
                            // Mirror rule for amPriority while an am ad is showing.
                            if (amPriority && currentSlotId == amId) {
                                if (event.adId == fbId) {
                                    return@subscribe
                                }
                                if (event.adId == amId && event.loadedTime == amLoadedTime) {
                                    return@subscribe
                                }
                            }
                        }
                        try {
                            // Recorded before the show call, so it changes even when the show
                            // below returns early.
                            isCachedResult = event.isHigh
                            // Routes by id; an event whose id matches none of the four ids is
                            // dropped.
                            if (event.adId == fbId || event.adId == fbHighId) {
                                if (fbLayoutId == -1) {
                                    return@subscribe
                                }
                                // Banner mode decides which Facebook view and ad type are used.
                                if (isBanner) {
                                    showFbBannerAd(event.adId, event.loadedTime, event.isCache)
                                } else {
                                    showFbAd(event.adId, event.loadedTime, event.isCache)
                                }
                            } else if (event.adId == amId || event.adId == amHighId) {
                                if (amLayoutId == -1) {
                                    return@subscribe
                                }
                                showAmAd(event.adId, event.loadedTime, event.isCache)
                            }
                        } catch (e: Exception) {
                        }
                    }, { throwable: Throwable? -> })
        }
        // Reset events clear the shown state; onErrorResumeNext turns an error from the bus into a
        // quiet completion.
        if (fbEventSubscription == null || fbEventSubscription?.isDisposed == true) {
            fbEventSubscription = AdEventBus.observe(AdResetEvent::class.java)
                    .onErrorResumeNext(Observable.empty())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { event: AdResetEvent -> event.slotId == slotId }
                    .subscribe({
                        // Only resets state; the current ad stays visible until a new event
                        // replaces it.
                        clearCurrentAd()
                    }, { throwable: Throwable? -> })
        }
    }

    /**
     * Request both am and fb ads event without cache check
     */
    fun forceLoadAds() {
        // Unlike requestAds, no preload is reused; all four loads start with true, and their
        // results arrive as events.
        requested = true
        lastRequestTime = System.currentTimeMillis()
        adManager.apply {
            // isRequested is set only when the manager allows the request.
            if (canRequest()) {
                isRequested = true
                // Load fresh facebook high priority ad
                loadFbHigh(true)

                // Load fresh facebook ad
                loadFb(true)

                // Load fresh admob ad
                loadAm(true)

                // Load fresh admob high priority ad
                loadAmHigh(true)
            }
        }
    }

    fun setCallback(callback: AdCallback?) {
        this.callback = callback
    }

    /**
     * Custom facebook banner ad view class
     * @param nativeBannerFbView
     */
    fun setFbBannerView(nativeBannerFbView: FbBannerView) {
        // Errors from the swap are printed and ignored, leaving the previous view field unchanged
        // if the failure comes first.
        try {
            // The new view gets this view's slot model before it can be bound.
            nativeBannerFbView.setPublicSlotModel(slotModel)
            // If the old banner view is on screen, it is replaced at once and bound to the current
            // banner ad; when none exists, the container is left empty.
            if (fbBannerView != null && fbBannerView!!.parent != null) {
                removeAllViews()
                fbBannerView = nativeBannerFbView
                if (fbBannerAd != null) {
                    addView(nativeBannerFbView)
                    fbBannerView!!.bind(fbBannerAd!!)
                }
            } else {
                // Not attached yet: stored for later use by showFbBannerAd.
                fbBannerView = nativeBannerFbView
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Evaluated for each incoming AdLoadedEvent; returning false drops that event.
     */
    fun setPredicate(predicate: (() -> Boolean)?) {
        this.predicate = predicate
    }

    fun getPredicate(): (() -> Boolean)? {
        return predicate
    }

    fun scheduleRefresh() {
        // Never runs two timers; a live one is kept as it is.
        if (refreshTimer != null && !refreshTimer!!.isDisposed) {
            return
        }
        // Not requested yet
        if (!requested) {
            return
        }
        // First tick waits cacheTimeMillis plus one second minus the time since the last request,
        // floored at 0, e.g. cache 30000 requested 10000 ms ago gives 21000 ms, then every 30000
        // ms; ticks are skipped while not visible and resumed.
        if (autoRefresh && cacheTimeMillis > 0) {
            // Create timer for slot refresh
            refreshTimer = Observable.interval(
                //首次延缓一秒 + 剩余时间
                max(cacheTimeMillis + 1000 - (System.currentTimeMillis() - lastRequestTime), 0L),
                cacheTimeMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).filter { aLong: Long -> isVisibleAndResumed() }
                    .subscribe({
                        // Clearing the shown slot lets the fresh results bypass the priority
                        // checks, and forceLoadAds resets lastRequestTime.
                        currentSlotId = null
                        forceLoadAds()
                    }, { throwable: Throwable? -> })
        }
    }
}
