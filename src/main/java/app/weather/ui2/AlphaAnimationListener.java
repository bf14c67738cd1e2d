package app.weather.ui2;

import checks.Preconditions;

import android.animation.ValueAnimator;

import app.base.BaseFragment;
import app.ui.binding.LocationSearchViewBinding;
import app.util.ExceptionUtils;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashFragment fragment;

    public AlphaAnimationListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        String message;
        BaseFragment baseFragment = this.fragment;
        int i = SplashFragment.INIT_MARKER;
        Preconditions.checkNotNullParameter(baseFragment, Preconditions.decode(""));
        try {
            Object animatedValue = valueAnimator.getAnimatedValue();
            Float f10 = null;
            if (animatedValue instanceof Float) {
                f10 = (Float) animatedValue;
            }
            float floatValue = f10 != null ? f10.floatValue() : 0.0f;
            n2.a_2 viewBinding2 = baseFragment.binding;
            if (viewBinding2 != null) {
                LocationSearchViewBinding locationSearchViewBinding = (LocationSearchViewBinding) viewBinding2;
                locationSearchViewBinding.firstFadeView.setAlpha(floatValue);
                n2.a_2 viewBinding3 = baseFragment.binding;
                Preconditions.checkNotNull(viewBinding3);
                ((LocationSearchViewBinding) viewBinding3).secondFadeView.setAlpha(floatValue);
                return;
            }
        } catch (Throwable th) {
            message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            // Write the message to the crash reporter's log, then record the exception
            try {
                oa.y core = ie.a0_2.d().a;
                long timestamp = System.currentTimeMillis() - core.d;
                oa.r_2 controller = core.g;
                controller.e.b(new oa.s_2(controller, timestamp, message));
            } catch (Throwable unused2) {
            }
            Preconditions.decode("");
            try {
                ie.a0_2.d().a(th);
            } catch (Throwable unused3) {
            }
        }
    }
}
