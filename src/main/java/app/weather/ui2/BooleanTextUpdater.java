package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.R;

import app.base.AppPreferences;
import app.ui.binding.HourlyViewBinding;

public final class BooleanTextUpdater extends be.g_2 implements ae.l_2 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke(final Object o) {
        final Boolean value = (Boolean) o;
        if (AppPreferences.instance.isImperial()) {
            ((HourlyViewBinding)this.fragment.binding).textView.setText(R.string.w);
        }
        return sd.l_2.a;
    }

    public BooleanTextUpdater(final WeatherDetailFragment3 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
