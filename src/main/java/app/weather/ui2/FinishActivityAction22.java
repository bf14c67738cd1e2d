/*
 * No-argument callback that finishes the activity hosting its DailyDetailFragment2, does nothing
 * when getHostActivity returns null, and returns Unit either way as Function0 requires.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class FinishActivityAction22 extends LambdaBase implements Function0 {
    public final DailyDetailFragment2 host;

    public FinishActivityAction22(DailyDetailFragment2 dailyDetailFragment2) {
        super(0);
        this.host = dailyDetailFragment2;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.host.getHostActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
