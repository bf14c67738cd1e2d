package com.jaldafen.channel.forecast.live.weather.view.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * One loading animation drawn by {@link AVLoadingIndicatorView}: it draws itself with the view's paint and runs
 * its animators while the view is visible.
 */
public abstract class Indicator {

    public enum State {
        VISIBLE, HIDDEN, DETACHED
    }

    public View view;
    public ArrayList<ValueAnimator> animators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    public final void setState(State state) {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            if (state == State.VISIBLE) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.end();
            }
        }
    }

    public final void invalidateView() {
        if (view != null) {
            view.postInvalidate();
        }
    }
}
