/*
 * Runnable that branches on kind, with first and second holding that branch's arguments. Kind 0
 * sizes and colors two concentric circle views of a splash layout, logging any failure to Firebase
 * Crashlytics instead of throwing. Every other kind runs a Callable and passes its result, or the
 * exception it threw, to a TaskExecutor listener.
 */
package app.weather.ui2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import app.ads.DensityUtils;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import app.tasks.TaskExecutor;
import text.StringBuilders;
import app.ui.binding.LocationViewBinding;
import checks.Preconditions;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the circle layout; any other value selects the Callable branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Callable callable = (Callable) this.first;
                TaskExecutor.ExecutorListener listener = (TaskExecutor.ExecutorListener) this.second;
                // An exception from call() or from deliverResult is routed to deliverError; second
                // must also be a TaskExecutor.ResultListener.
                try {
                    Object obj = callable.call();
                    ((TaskExecutor.ResultListener) listener).deliverResult(obj);
                } catch (Exception e) {
                    ((TaskExecutor.ResultListener) listener).deliverError(e);
                }
                break;
            }
            case 0: {
                SplashFragment fragment = (SplashFragment) first;
                LocationViewBinding binding = (LocationViewBinding) second;
                int maxCircleSize;
                // These checks sit before the try, so a null argument propagates rather than being
                // logged.
                Preconditions.checkNotNullParameter(fragment, Preconditions.text(""));
                Preconditions.checkNotNullParameter(binding, Preconditions.text(""));
                try {
                    int containerWidth = App.instance.getResources().getDisplayMetrics().widthPixels;
                    Context context = App.instance;
                    // Screen width minus a 64dp margin; e.g. a 1080px screen at density 3 gives
                    // 1080 - 192 = 888.
                    maxCircleSize = containerWidth - DensityUtils.dpToPx(context, 64.0f);
                    int containerHeight = binding.container.getWidth();
                    int containerWidth2 = binding.container.getHeight();
                    // Side of the outer circle: the smallest of the container's width, its height
                    // and the margin-reduced screen width; e.g. a 1000x800 container with 888
                    // gives 800.
                    int maxCircleSize2 = Math.min(containerHeight, Math.min(containerWidth2, maxCircleSize));
                    View outerCircle = binding.outerCircle;
                    Preconditions.checkNotNullExpressionValue(outerCircle, Preconditions.text(""));
                    ViewGroup.LayoutParams outerCircleParams = outerCircle.getLayoutParams();
                    // Null layout params abort the sizing; the throw is caught and logged below.
                    if (outerCircleParams == null) {
                        throw new NullPointerException(Preconditions.text(""));
                    }
                    outerCircleParams.width = outerCircleParams.height = maxCircleSize2;
                    outerCircle.setLayoutParams(outerCircleParams);
                    // The corner radius comes from min of the container's width and height rather
                    // than from maxCircleSize2; half of 800 is 400.
                    int outerCircleDrawableSize = Math.min(containerHeight, containerWidth2);
                    GradientDrawable outerCircleDrawable = new GradientDrawable();
                    outerCircleDrawable.setCornerRadius((float) outerCircleDrawableSize / 2.0f);
                    Context context2 = App.instance;
                    outerCircleDrawable.setColor(ContextCompat.getColor(context2, R.color.c3));
                    binding.outerCircle.setBackground(outerCircleDrawable);
                    // The inner circle is 70% of that same minimum; e.g. 800 gives 560 pixels with
                    // a 280 radius, making it a circle.
                    float innerCircleSize = (float) outerCircleDrawableSize * 0.7f;
                    View innerCircle = binding.innerCircle;
                    Preconditions.checkNotNullExpressionValue(innerCircle, Preconditions.text(""));
                    ViewGroup.LayoutParams innerCircleParams = innerCircle.getLayoutParams();
                    if (innerCircleParams == null) {
                        throw new NullPointerException(Preconditions.text(""));
                    }
                    // The float size is truncated toward zero for the layout params.
                    innerCircleParams.height = innerCircleParams.width = (int) innerCircleSize;
                    innerCircle.setLayoutParams(innerCircleParams);
                    GradientDrawable innerCircleDrawable = new GradientDrawable();
                    innerCircleDrawable.setCornerRadius(innerCircleSize / 2);
                    Context context3 = App.instance;
                    innerCircleDrawable.setColor(ContextCompat.getColor(context3, R.color.c3));
                    binding.innerCircle.setBackground(innerCircleDrawable);
                } catch (Throwable throwable) {
                    String message = StringBuilders.concat("", new StringBuilder(), "");
                    Preconditions.checkNotNullParameter(message, Preconditions.text(""));
                    // Append the message to the crash log, then record the exception itself
                    try {
                        // Writes the message straight through Crashlytics internals: the time
                        // elapsed since the core started, plus a ReportTask queued on the
                        // controller's worker.
                        CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                        Objects.requireNonNull(core);
                        long elapsed = System.currentTimeMillis() - core.startTime;
                        CrashlyticsController controller = core.controller;
                        controller.worker.submit(new ReportTask(controller, elapsed, message));
                    } catch (Throwable ignored) {
                    }
                    Preconditions.text("");
                    // The throwable is recorded on its own; a failure here is swallowed as well.
                    try {
                        (FirebaseCrashlytics.getInstance()).record(throwable);
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
        }
    }

    /**
     * Arguments are stored in order: ob to first, b to second, k to kind.
     */
    public TaskRunnable(Object ob, Object b, int k) {
        super();
        this.kind = k;
        this.first = ob;
        this.second = b;
    }
}
