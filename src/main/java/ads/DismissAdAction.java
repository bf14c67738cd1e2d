/*
 * Wraps a caller's dismiss callback. On invoke it hides the loading overlay for the stored
 * activity, runs the callback if one was given, and returns Unit.
 */
package ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAdAction extends Lambda implements Function0 {
    public final Activity val$activity;
    public final Function0<Unit> $callback;

    @Override
    public final Object invoke() {
        LoadingOverlay.overlay.hide(val$activity);
        Function0<Unit> function0 = $callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public DismissAdAction(Activity activity, Function0<Unit> callback) {
        super(0);
        this.val$activity = activity;
        this.$callback = callback;
    }
}
