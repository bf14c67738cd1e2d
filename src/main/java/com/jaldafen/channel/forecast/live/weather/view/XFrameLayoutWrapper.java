/*
 * Vertical LinearLayout holding an XFrameLayout; bindAd inserts the optional ad label above it and
 * sets its padding.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import checks.Preconditions;

public final class XFrameLayoutWrapper extends LinearLayout {
    public XFrameLayoutWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions.checkParameterNotNull(context, Preconditions.decodeString(""));
        setOrientation(1);
    }
}
