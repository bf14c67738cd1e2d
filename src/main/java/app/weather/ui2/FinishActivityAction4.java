/*
 * Zero-argument callback that finishes the activity hosting a home fragment and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.Activity;

public final class FinishActivityAction4 extends LambdaBase implements Function0 {
    public final HomeFragment host;

    public FinishActivityAction4(HomeFragment homeFragment) {
        super(0);
        this.host = homeFragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.host.getHostActivity();
        // When getHostActivity returns null, nothing is finished, but Unit is still returned.
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
