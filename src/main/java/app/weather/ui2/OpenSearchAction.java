package app.weather.ui2;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import app.ads.EventTracker;

public final class OpenSearchAction extends be.g_2 implements ae.a_2 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        final SearchActivity.Launcher companion = SearchActivity.Companion;
        final Context requireContext = this.fragment.requireContext();
        x5.q_2.e(requireContext, x5.q_2.j(""));
        companion.launch(requireContext, true);
        EventTracker.logEvent(x5.q_2.j(""));
        return sd.l_2.a;
    }

    public OpenSearchAction(final DailyForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
