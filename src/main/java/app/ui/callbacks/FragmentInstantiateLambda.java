package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.ui.FragmentHelper;

public final class FragmentInstantiateLambda extends be.g_2 implements ae.l_2 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.b0_2 tx = (androidx.fragment.app.b0_2) obj;
        x5.q_2.f(tx, x5.q_2.j(""));
        FragmentHelper helper = FragmentHelper.INSTANCE;
        x5.q_2.j("");
        Fragment fragment = null;
        try {
            fragment = MainSettingsFragment.class.newInstance();
        } catch (Exception error) {
            error.printStackTrace();
            MainSettingsFragment nullFragment = null;
            x5.q_2.c(nullFragment);
            throw null;
        }
        this.activity.settingsFragment = (MainSettingsFragment) fragment;
        tx.j(R.id.rk, fragment);
        return sd.l_2.a;
    }

    public FragmentInstantiateLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
