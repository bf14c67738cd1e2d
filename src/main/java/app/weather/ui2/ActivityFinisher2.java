/*
 * No-argument callback that finishes the activity hosting the given DailyForecastFragment and
 * returns Unit.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ActivityFinisher2 extends LambdaBase implements Function0 {
    public final DailyForecastFragment fragment;

    public ActivityFinisher2(DailyForecastFragment dailyForecastFragment) {
        super(0);
        this.fragment = dailyForecastFragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.fragment.getHostActivity();
        // If getHostActivity returns null, nothing is finished and the call still returns Unit.
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
