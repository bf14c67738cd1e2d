/*
 * Applies StateEvents to a MainActivity: type 1 sets adEnabled, type 3 sets pendingRefresh and
 * schedules an AdLoadTask in mode 0 after 50 ms, and any other type changes nothing.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.ui.StateEvent;
import actions.DelayedActionHelper;

public final class EventFlagLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        int type = ((StateEvent) obj).type;
        if (type != 1) {
            if (type == 3) {
                MainActivity activity = this.activity;
                // pendingRefresh is set before the task is posted, so it is already true by the
                // time the task runs.
                activity.pendingRefresh = true;
                DelayedActionHelper.postDelayed(new AdLoadTask(activity, 0), 50L);
            }
        } else {
            this.activity.adEnabled = true;
        }
        return Unit.INSTANCE;
    }

    public EventFlagLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
