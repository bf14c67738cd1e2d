/*
 * A placeholder view that always measures to zero by zero, whatever size its parent offers, so it
 * takes no space in any layout.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Always takes no space
        setMeasuredDimension(0, 0);
    }
}
