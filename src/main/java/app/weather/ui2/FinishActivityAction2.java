/*
 * No-argument callback that finishes the forecast fragment's host activity. It does nothing when
 * the fragment reports no host activity, and it returns Unit to fit Kotlin's Function0.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.Activity;

public final class FinishActivityAction2 extends LambdaBase implements Function0 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke() {
        final Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityAction2(final ForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
