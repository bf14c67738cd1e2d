package app.weather.ui2;

import android.app.Activity;

public final class FinishActivityAction4 extends be.g_2 implements ae.a_2 {
    public final HomeFragment host;

    public FinishActivityAction4(HomeFragment homeFragment) {
        super(0);
        this.host = homeFragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.host.getHostActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return sd.l_2.a;
    }
}
