package listeners;

import android.animation.ValueAnimator;

import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;

/** Grows the drawn share of the sun/moon arc (0..100 %) as the view's progress animation runs. */
public final class SunMoonUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SunMoonRiseSetView view;

    public SunMoonUpdateListener(SunMoonRiseSetView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.maxProgress = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
