/*
 * A RecyclerView that refuses all touch input: both touch methods return false, so neither the
 * list nor its items consume taps or drags, and the events go back to the parent.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

public final class NoRecyclerView extends RecyclerView {
    public NoRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
