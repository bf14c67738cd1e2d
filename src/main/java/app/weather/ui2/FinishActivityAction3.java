/*
 * No-argument callback that finishes the activity hosting the given IndicesFragment and returns
 * Unit.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction3 extends Lambda implements Function0 {
    public final IndicesFragment fragment;

    public FinishActivityAction3(IndicesFragment indicesFragment) {
        super(0);
        this.fragment = indicesFragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.fragment.getHostActivity();
        // When getHostActivity returns null the finish is skipped, so invoking the callback then
        // changes nothing.
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
