package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.R;

import app.base.AppPreferences;
import app.ui.binding.LoadStateBinding;

public final class ShowStatusTextAction extends be.g_2 implements ae.l_2 {
    public final ForecastFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final Boolean value = (Boolean) o;
        if (AppPreferences.instance.isImperial()) {
            ((LoadStateBinding)this.fragment.binding).textView.setText(R.string.g);
        }
        return sd.l_2.a;
    }

    public ShowStatusTextAction(final ForecastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
