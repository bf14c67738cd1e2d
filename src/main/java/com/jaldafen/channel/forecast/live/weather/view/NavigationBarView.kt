/*
 * Measures a full-width strip whose height comes, in order of precedence, from customHeight, from
 * the hosting Activity via f.l.a.a when its c flag holds, or otherwise collapses to zero size.
 * Setting customHeight also writes it into the layout params, so the parent lays the view out at
 * that height. Any failure during measuring is reported through the reporter, and
 * AdManager.logError is used if reporting itself fails.
 */
package com.jaldafen.channel.forecast.live.weather.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldafen.channel.forecast.live.weather.Styleables
import com.jaldafen.channel.forecast.live.weather.util.AdManager

class NavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Values of zero or below, including the default -1, leave onMeasure to its other branches;
     * the setter needs layoutParams to be assigned already.
     */
    var customHeight: Int = -1
        set(value) {
            field = value
            val params = layoutParams
            params.height = value
            layoutParams = params
        }


    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, Styleables.NavigationBarView)
            if (typedArray.hasValue(11)) {
                val nbvGravity = typedArray.getString(11)
            }
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val reporter = f.k.d.u.a.a
        // Calling super first means a measured size is recorded even if the chosen branch then
        // throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        try {
            when {
                customHeight > 0 -> {
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), customHeight)
                }
                context is Activity && f.l.a.a(context as Activity).c -> {
                    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), f.l.a.a(context as Activity).d)
                }
                else -> {
                    setMeasuredDimension(0, 0)
                }
            }
        } catch (e: Exception) {
            try {
                f.k.b.e.a.n(reporter).b(e)
            } catch (e2: Exception) {
                AdManager.logError(e2)
            } catch (e2: OutOfMemoryError) {
                System.gc()
                AdManager.logError(e2)
            }
        } catch (e: OutOfMemoryError) {
            System.gc()
            try {
                f.k.b.e.a.n(reporter).b(e)
            } catch (e2: Exception) {
                AdManager.logError(e2)
            } catch (e2: OutOfMemoryError) {
                System.gc()
                AdManager.logError(e2)
            }
        }
    }

}
