/*
 * A vertical LinearLayout that XFrameLayout uses as its parent, holding the remove-ads label it
 * inserts at the top.
 */
package com.jaldafen.channel.forecast.live.weather.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class XFrameLayoutWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {


    init {
        orientation = LinearLayout.VERTICAL
    }


}
