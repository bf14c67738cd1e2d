/*
 * Sets the current animator value as the alpha of the two fade views in a splash fragment's
 * binding. Any failure is reported to Crashlytics rather than thrown out of the update callback.
 * Each frame reads the animated value and sets the same alpha on the first and second fade views.
 * A frame with a null binding does nothing. On a throwable, a message goes to the Crashlytics log
 * and then the exception is recorded; each step is guarded so a reporting failure is swallowed.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import checks.Preconditions;

import android.animation.ValueAnimator;

import app.base.BaseFragment;
import app.ui.binding.LocationSearchViewBinding;
import errors.ExceptionUtils;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashFragment fragment;

    public AlphaAnimationListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        String message;
        BaseFragment baseFragment = this.fragment;
        int i = SplashFragment.DEFAULT_MODE;
        Preconditions.checkNotNullParameter(baseFragment, Preconditions.decode(""));
        try {
            Object animatedValue = valueAnimator.getAnimatedValue();
            Float f10 = null;
            if (animatedValue instanceof Float) {
                f10 = (Float) animatedValue;
            }
            // A value that is not a Float, including null, becomes 0.0f, so both views turn fully
            // transparent instead of the cast throwing.
            float floatValue = f10 != null ? f10.floatValue() : 0.0f;
            ViewBinding viewBinding2 = baseFragment.binding;
            if (viewBinding2 != null) {
                // The binding must be a LocationSearchViewBinding; any other type throws
                // ClassCastException, which the catch below reports.
                LocationSearchViewBinding locationSearchViewBinding = (LocationSearchViewBinding) viewBinding2;
                locationSearchViewBinding.firstFadeView.setAlpha(floatValue);
                ViewBinding viewBinding3 = baseFragment.binding;
                Preconditions.checkNotNull(viewBinding3);
                ((LocationSearchViewBinding) viewBinding3).secondFadeView.setAlpha(floatValue);
                return;
            }
        } catch (Throwable th) {
            message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            // Write the message to the crash reporter's log, then record the exception
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                // The log entry's time is milliseconds elapsed since the core's start time, not
                // wall-clock time.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                // The log write is queued on the controller's background worker, so this returns
                // without waiting for it.
                controller.backgroundWorker.submit(new ReportTask(controller, timestamp, message));
            } catch (Throwable unused2) {
            }
            Preconditions.decode("");
            // Recording is still attempted when the log write above failed, because the two steps
            // are guarded separately.
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable unused3) {
            }
        }
    }
}
