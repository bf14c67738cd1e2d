/*
 * Per-frame bridge from the drawable's animator. It reads the current value, updates the ring's
 * color and then its arc and rotation, and invalidates so draw uses the new state.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;

public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressRingDrawable drawable;
    public final ProgressRingDrawable.Ring ring;

    public RingUpdateListener(ProgressRingDrawable ringDrawable, ProgressRingDrawable.Ring ring) {
        this.drawable = ringDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float valueAnimator = (float) animator.getAnimatedValue();
        drawable.updateColor(valueAnimator, ring);
        // false makes updateRing skip the frame at exactly 1.0.
        drawable.updateRing(valueAnimator, ring, false);
        drawable.invalidateSelf();
    }
}
