package app.ui.callbacks;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import util.DelayedActionHelper;

public final class DelayedPostLambda extends be.g_2 implements ae.l_2 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        sd.j_2 result = (sd.j_2) obj;
        MainActivity activity = this.activity;
        MainActivity.IntentFactory factory = MainActivity.factory;
        DelayedActionHelper.postDelayed(new MainActivityRunnable(activity, 1), 150L);
        return sd.l_2.a;
    }

    public DelayedPostLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
