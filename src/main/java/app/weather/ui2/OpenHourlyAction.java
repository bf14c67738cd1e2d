package app.weather.ui2;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.fragment.app.FragmentManager;

import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyMoreActivity;

import java.util.List;

import app.base.AppPreferences;
import app.dialog.ForecastDialogFragment;

public final class OpenHourlyAction extends be.g_2 implements ae.a_2 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke() {
        if (!AppPreferences.instance.isImperial()) {
            final ForecastDialogFragment.Launcher companion = ForecastDialogFragment.Companion;
            final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            x5.q_2.e(childFragmentManager, x5.q_2.j(""));
            ForecastDialogFragment.Launcher.show(companion, childFragmentManager, 3);
        }
        else {
            final WeatherDetailFragment3 fragment = this.fragment;
            final int defaultFlag = WeatherDetailFragment3.DEFAULT_FLAG;
            final LocationObject location = fragment.getLocation();
            if (location != null) {
                final HourlyMoreActivity.Launcher launcher = HourlyMoreActivity.Companion;
                final Context requireContext = fragment.requireContext();
                x5.q_2.e(requireContext, x5.q_2.j(""));
                final CurrentConditionsModel currentConditionsModel = (CurrentConditionsModel)fragment.currentConditions.getValue();
                final List list = (List)fragment.forecastItems.getValue();
                launcher.start(requireContext, location, currentConditionsModel, list, 120, 120);
            }
        }
        return sd.l_2.a;
    }

    public OpenHourlyAction(final WeatherDetailFragment3 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
