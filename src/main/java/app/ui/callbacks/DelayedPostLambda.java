/*
 * A one-argument Kotlin function bound to a MainActivity: when invoked it schedules a
 * MainActivityRunnable in mode 1 for that activity 150 ms later through DelayedActionHelper, then
 * returns Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import actions.DelayedActionHelper;

public final class DelayedPostLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast but not used afterwards; a value of another type makes the cast
        // throw ClassCastException before anything is scheduled.
        sd.j_2 result = (sd.j_2) obj;
        MainActivity activity = this.activity;
        MainActivity.IntentFactory factory = MainActivity.factory;
        DelayedActionHelper.postDelayed(new MainActivityRunnable(activity, 1), 150L);
        return Unit.INSTANCE;
    }

    public DelayedPostLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
