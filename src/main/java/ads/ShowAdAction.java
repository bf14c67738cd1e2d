/*
 * Wraps a caller's show callback. On invoke it brings up the loading overlay, schedules two
 * ActivityTask runs for the stored activity at 500 ms and 1000 ms, runs the callback, and returns
 * Unit.
 */
package ads;

import actions.ActivityTask;

import android.app.Activity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import actions.DelayedActionHelper;

public final class ShowAdAction extends Lambda implements Function0 {
    public final Activity val$activity;
    public final Function0<Unit> $callback;

    @Override
    public final Object invoke() {
        LoadingOverlay.overlay.show(val$activity);
        DelayedActionHelper.postDelayed(new ActivityTask(val$activity, 6), 500L);
        DelayedActionHelper.postDelayed(new ActivityTask(val$activity, 5), 1000L);
        // The callback runs at once, before either delayed task, so it cannot depend on their
        // effects.
        Function0<Unit> function0 = $callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ShowAdAction(Activity activity, Function0<Unit> callback) {
        super(0);
        this.val$activity = activity;
        this.$callback = callback;
    }
}
