package app.weather.ui2;

import android.content.Context;
import android.content.Intent;

import com.jaldafen.channel.forecast.live.weather.ui.activity.ThemeActivity;

public final class OpenThemeAction extends be.g_2 implements ae.a_2 {
    public final WeatherDetailFragment fragment;

    public OpenThemeAction(WeatherDetailFragment weatherDetailFragment) {
        super(0);
        this.fragment = weatherDetailFragment;
    }

    @Override
    public final Object invoke() {
        ThemeActivity.Companion companion = ThemeActivity.Companion;
        Context requireContext = this.fragment.requireContext();
        x5.q_2.e(requireContext, x5.q_2.j(""));
        x5.q_2.j("");
        requireContext.startActivity(new Intent(requireContext, ThemeActivity.class));
        return sd.l_2.a;
    }
}
