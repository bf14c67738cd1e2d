/*
 * Hosts one ad slot: XML attributes supply the slot's power and config keys plus four paddings,
 * and bindOwner turns them into views. bindOwner looks the config up in SlotRegistry, adds a sized
 * placeholder TextView and builds the AdView once. It also adjusts the XFrameLayoutWrapper parent,
 * adding or removing a remove-ads label and setting its padding. It then hides this container,
 * shows the placeholder and registers lifecycle-bound observers that share the placeholder through
 * a Ref. isAdNeeded gates on three checks, and removeAd(true) detaches and releases the AdView.
 */
package com.jaldafen.channel.forecast.live.weather.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.jaldafen.channel.forecast.live.weather.R
import com.jaldafen.channel.forecast.live.weather.StringDecoder
import com.jaldafen.channel.forecast.live.weather.Styleables
import com.jaldafen.channel.forecast.live.weather.listener.AdCallbackImpl
import com.jaldafen.channel.forecast.live.weather.listener.ConfigObserver
import com.jaldafen.channel.forecast.live.weather.listener.OneShotObserver
import com.jaldafen.channel.forecast.live.weather.listener.RemoveAdsObserver
import com.jaldafen.channel.forecast.live.weather.listener.ViewListeners
import com.jaldafen.channel.forecast.live.weather.util.check.AppChecks
import com.ads.sdk.lib.core.config.AdEvents
import com.ads.sdk.lib.core.config.SlotRegistry
import com.facebook.ads.AdSettings
import com.selvotra.stars.lab.ad.view.AdView
import kotlin.jvm.internal.Ref

class XFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    lateinit var slotPower: String
    lateinit var slotConfigId: String

    private var adView: AdView? = null
    private var parentView: XFrameLayoutWrapper? = null

    var paddingStart: Float = 0f
    var paddingEnd: Float = 0f
    var paddingTop: Float = 0f
    var paddingBottom: Float = 0f

    init {
        //解析属性
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, Styleables.XFrameLayout)
            val slotPowerTemp = typedArray.getString(5)
            val slotConfigIdTemp = typedArray.getString(0)
            paddingStart = typedArray.getDimension(3, 0f)
            paddingEnd = typedArray.getDimension(2, 0f)
            paddingTop = typedArray.getDimension(4, 0f)
            paddingBottom = typedArray.getDimension(1, 0f)
            // Both slot attributes are mandatory, and inflation fails with a RuntimeException when
            // either is missing or empty.
            if (TextUtils.isEmpty(slotPowerTemp) || TextUtils.isEmpty(slotConfigIdTemp)) throw RuntimeException(StringDecoder.decode(""))
            slotPower = slotPowerTemp!!
            slotConfigId = slotConfigIdTemp!!
            typedArray.recycle()
        }

    }

    /**
     * Returns early without touching any views if the config key has no entry in
     * SlotRegistry.slots. Views found by id are reused, so a repeated call creates no second
     * placeholder or AdView. It does re-apply padding, reset visibility and register another set
     * of observers.
     */
    fun bindOwner(owner: LifecycleOwner, parentView: XFrameLayoutWrapper?) {
        this.parentView = parentView
        if (TextUtils.isEmpty(slotPower)) return
        if (TextUtils.isEmpty(slotConfigId)) return
        val slot = SlotRegistry.slots[slotConfigId] ?: return
        // Slot description for debugging; built but never logged
        val slotInfo = StringDecoder.decode("") + slotPower + StringDecoder.decode("") + slotConfigId
        val slotInfoTag = StringDecoder.decode("")
        // The ref lets the callback and observers created below share the same placeholder
        // TextView.
        val holderView = Ref.ObjectRef<TextView>()
        holderView.element = findViewById(R.id.b5)
        adView = findViewById<AdView>(R.id.b6) //获取原来在xml中的AdView
        // 没有就需要初始化
        if (holderView.element == null) {
            holderView.element = TextView(context).apply {
                id = R.id.b5
                setText(R.string.g0)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
            }
            // Dp values become pixels by multiplying by density, adding 0.5 and truncating; at
            // density 3 a banner placeholder is 3*86+0.5 = 258 px.
            val milliMeter = if (slot.isBanner == true) {
                (Resources.getSystem().displayMetrics.density * 86f + 0.5f).toInt()
            } else {
                val placeholderHeight = (Resources.getSystem().displayMetrics.density * 70f + 0.5f).toInt()
                // Otherwise the content width minus 40dp is divided by 1.91 and the 70dp extra is
                // added: at 1080 px wide, no padding and density 3, (1080-120)/1.91 + 210 ≈ 712.6
                // is handed to F2.
                f.l.a.j.F2(
                    (resources.displayMetrics.widthPixels - paddingStart - paddingEnd
                            - (Resources.getSystem().displayMetrics.density * 40f + 0.5f).toInt()) / 1.91f + placeholderHeight
                )
            }

            val layoutParams = LinearLayout.LayoutParams(-1, milliMeter)
            // Index 0 keeps the placeholder beneath the AdView, which FrameLayout draws later and
            // therefore on top.
            addView(holderView.element, 0, layoutParams)
        }

        //初始化， 包括 layout 和 adUnitId
        if (adView == null) {
            // A label already in the wrapper is reused; only a freshly created one, which has no
            // parent, is styled and inserted at index 0 so it sits above this container.
            if (parentView != null && slot.removeAds == true) { //show remove ad
                var removeView = parentView.findViewById<TextView>(R.id.ns) ?: TextView(context)
                if (removeView.parent == null) {
                    removeView.id = R.id.ns
                    removeView.setText(R.string.kx)
                    removeView.gravity = Gravity.END
                    removeView.setTextColor(Color.WHITE)
                    removeView.setBackgroundResource(R.drawable.e6)
                    removeView.setPadding(
                        0, (Resources.getSystem().displayMetrics.density * 6f + 0.5f).toInt(),
                        0, (Resources.getSystem().displayMetrics.density * 6f + 0.5f).toInt()
                    )
                    parentView?.addView(removeView, 0, LinearLayout.LayoutParams(-2, -2).apply {
                        gravity = Gravity.END
                    })
                }
                r.c.a.a(removeView, 0L, ViewListeners.removeAdClick, 1)
                parentView.setPadding(paddingStart.toInt(), 0, paddingEnd.toInt(), 0)
            } else {
                parentView?.run {
                    setPadding(
                        paddingStart.toInt(), (Resources.getSystem().displayMetrics.density * 8f + 0.5f).toInt(),
                        paddingEnd.toInt(), 0
                    )
                    findViewById<TextView>(R.id.ns)?.run {
                        parentView?.removeView(this)
                    }
                }
            }

            // Outside release mode, non-empty ids are replaced by test ids
            adView = AdView(
                context, slot.slot, slot.amLayout(), slot.fbLayout(),
                if (!SlotRegistry.isRelease && slot.amId.isNullOrEmpty().not()) StringDecoder.decode("") else slot.amId, //test
                if (!SlotRegistry.isRelease && slot.fbId.isNullOrEmpty().not()) AdSettings.TestAdType.IMG_16_9_APP_INSTALL.toString() + StringDecoder.decode("") else slot.fbId,
                if (!SlotRegistry.isRelease && slot.amHighId.isNullOrEmpty().not()) StringDecoder.decode("") else slot.amHighId,
                if (!SlotRegistry.isRelease && slot.fbHigId.isNullOrEmpty().not()) AdSettings.TestAdType.IMG_16_9_APP_INSTALL.toString() + StringDecoder.decode("") else slot.fbHigId,
                slot.isBanner,
                slot.cacheTime,
                slot.isAutoRequest,
                slot.isAutoRefresh,
                slot.isCircleIcon,
                slot.isFullLayout,
                slot.placeHolderId,
                slot.isFbPriority,
                slot.isAmPriority,
                slot.isOneShow
            ).also { it.id = R.id.b6 }
            adView?.let {
                // Added after the placeholder so it draws over it, at full width and content
                // height.
                addView(it, LayoutParams(-1, -2))
            }
            // Slot description for debugging; built but never logged
            val createdInfo = StringDecoder.decode("") + slotPower + StringDecoder.decode("") + slotConfigId
            val createdInfoTag = StringDecoder.decode("")
        }

        // Unlike the creation branch, this runs on every call and only when removeAds is exactly
        // false, and it also restores the bottom padding; a null flag leaves the padding as set
        // earlier.
        if (parentView != null && slot.removeAds == false) {
            parentView.setPadding(
                paddingStart.toInt(), (Resources.getSystem().displayMetrics.density * 8f + 0.5f).toInt(),
                paddingEnd.toInt(), paddingBottom.toInt()
            )
            parentView.findViewById<TextView>(R.id.ns)?.run {
                parentView.removeView(this)
            }
        }
        // Each call resets the container to GONE and the placeholder to VISIBLE, then wires a
        // fresh callback around the shared holder.
        adView?.setCallback(AdCallbackImpl(this, holderView))
        this.visibility = View.GONE
        parentView?.let { r.i.b.e.R(it, false) }
        holderView.element.visibility = View.VISIBLE
        adView?.let { r.i.b.e.R(it, false) }

        AdEvents.configEvent.observe(owner, ConfigObserver(this, holderView))
        r.a.a.a.b.a.G.run {
            // Seeding an empty LiveData means the observer receives a value as soon as the owner
            // is active.
            if (value == null) value = r.a.a.a.b.a.B0.A()
            observe(owner, RemoveAdsObserver(this@XFrameLayout, holderView))
        }
        r.a.a.a.b.a.a_2.a_4.run {
            // The current time is the seed when nothing has been stored yet.
            if (value == null) value = System.currentTimeMillis()
            observe(owner, OneShotObserver(this@XFrameLayout))
        }
    }

    /**
     * Returns true only when all three checks pass: r.a.a.a.b.a.B0.A(), the AppChecks flag, and a
     * negative per-config lookup for slotConfigId.
     */
    fun isAdNeeded(): Boolean {
        if (r.a.a.a.b.a.B0.A().not()) return false
        if (AppChecks.isEnabled(StringDecoder.decode("")).not()) return false
        if (r.a.a.a.b.a.a_2.e.a(slotConfigId)) return false
        return true
    }

    /**
     * Does nothing when isFirst is false. Otherwise it empties this container and the wrapper, and
     * clears the AdView's callback and predicate so the released view holds no references back
     * here. It then destroys the native view and drops the reference.
     */
    fun removeAd(isFirst: Boolean) {
        if (isFirst) {
            removeView(adView)
            this.removeAllViews()
            parentView?.removeAllViews()
            adView?.let { ad ->
                ad.callback = null
                ad.predicate = null
                ad.amView?.run {
                    // Failures while destroying, including an unset native view, are ignored
                    try {
                        nativeAdView.destroy()
                    } catch (ex: Exception) {
                    }
                }
                ad.amView = null
                ad.removeAllViews()
            }
            adView = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
