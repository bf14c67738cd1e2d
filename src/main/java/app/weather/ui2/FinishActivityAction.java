/*
 * A no-argument callback that closes the activity hosting the given detail fragment; it does
 * nothing when the fragment has no host activity, and it always returns Unit.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class FinishActivityAction extends LambdaBase implements Function0 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke() {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityAction(WeatherDetailFragment3 weatherDetailFragment3) {
        // The 0 passed up matches this function's zero parameters.
        super(0);
        this.fragment = weatherDetailFragment3;
    }
}
