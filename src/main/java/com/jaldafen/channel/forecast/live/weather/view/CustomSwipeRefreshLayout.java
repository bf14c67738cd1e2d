/*
 * Swipe-to-refresh container that stops intercepting a touch gesture once it has moved sideways
 * past the system touch slop. Horizontally scrolling children then keep the gesture instead of a
 * refresh starting. downX and dragging carry state from the down event to the moves of the same
 * gesture.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checks.Preconditions;

public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public final int touchSlop;
    public float downX;
    public boolean dragging;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNull(context);
        // Touch slop in pixels for this display: how far a finger may move before it counts as a
        // drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Leaves horizontal drags to the children instead of starting a refresh
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Preconditions.checkParameterIsNotNull(event, Preconditions.decode(""));
        switch (event.getAction()) {
            case 0:
                // ACTION_DOWN (0) stores the start x and clears the flag for the new gesture.
                this.downX = MotionEvent.obtain(event).getX();
                this.dragging = false;
                break;
            case 2:
                // ACTION_MOVE (2) measures only horizontal distance. Example: slop 24 px, down at
                // x 100, move to x 130 gives 30 > 24. From then on every move returns false until
                // the next down, even if the finger comes back.
                float deltaX = Math.abs(event.getX() - this.downX);
                if (this.dragging || deltaX > (float) this.touchSlop) {
                    this.dragging = true;
                    return false;
                }
        }

        // Other actions, and moves still within the slop, go to the normal refresh handling.
        return super.onInterceptTouchEvent(event);
    }
}
