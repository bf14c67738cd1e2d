package app.ui.callbacks;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import state.Event;
import util.DelayedActionHelper;

public final class EventFlagLambda extends be.g_2 implements ae.l_2 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        int type = ((Event) obj).type;
        if (type != 1) {
            if (type == 3) {
                MainActivity activity = this.activity;
                activity.stateThreeReceived = true;
                DelayedActionHelper.postDelayed(new MainActivityRunnable(activity, 0), 50L);
            }
        } else {
            this.activity.stateOneReceived = true;
        }
        return sd.l_2.a;
    }

    public EventFlagLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
