/*
 * Finishes the host activity of a ToolbarPageFragment when invoked, skips the call when
 * getHostActivity() returns null, and returns Unit to satisfy Function0.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class FinishParentLambda extends LambdaBase implements Function0 {
    public final ToolbarPageFragment host;

    @Override
    public final Object invoke() {
        Activity activity = this.host.getHostActivity();
        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    public FinishParentLambda(ToolbarPageFragment host) {
        super(0);
        this.host = host;
    }
}
