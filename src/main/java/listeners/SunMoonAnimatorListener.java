package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;

/** Starts the sun/moon icon's rotation once the arc has been drawn to its end. */
public final class SunMoonAnimatorListener extends AnimatorListenerAdapter {
    public final SunMoonRiseSetView view;

    public SunMoonAnimatorListener(SunMoonRiseSetView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.startRotation();
    }
}
