/*
 * No-argument callback bound to a LocationDetailFragment2 that finishes the fragment's host
 * activity when invoked; with no host activity it returns without effect, yielding Unit in both
 * cases.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class FinishActivityAction5 extends LambdaBase implements Function0 {
    public final LocationDetailFragment2 host;

    public FinishActivityAction5(LocationDetailFragment2 locationDetailFragment2) {
        super(0);
        this.host = locationDetailFragment2;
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
