package app.ui.callbacks;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.weather.ui2.SplashFragment;

public final class FragmentAttachLambda extends be.g_2 implements ae.l_2 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.b0_2 transaction = (androidx.fragment.app.b0_2) obj;
        x5.q_2.f(transaction, x5.q_2.j(""));
        SplashFragment fragment = this.activity.splashFragment;
        x5.q_2.c(fragment);
        transaction.g(R.id.jj, fragment, null, 1);
        SplashFragment shownFragment = this.activity.splashFragment;
        x5.q_2.c(shownFragment);
        transaction.l(shownFragment);
        return sd.l_2.a;
    }

    public FragmentAttachLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
