package app.weather.ui2;

import android.app.Activity;

public final class FinishActivityAction2 extends be.g_2 implements ae.a_2 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke() {
        final Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
        return sd.l_2.a;
    }

    public FinishActivityAction2(final ForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
