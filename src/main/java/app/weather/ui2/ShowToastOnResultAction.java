package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ads.EventTracker;
import app.toast.ToastUtils;

public final class ShowToastOnResultAction extends be.g_2 implements ae.l_2 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final Integer n = (Integer)o;
        if (n == null || n != 1) {
            if (n == null || n != 2) {
                if (n == null || n != 3) {
                    if (n != null) {
                        n.intValue();
                    }
                }
                else {
                    ToastUtils.makeText(this.fragment.getActivity(), R.string.tg).show();
                    EventTracker.logEvent(x5.q_2.j(""));
                }
            }
            else {
                ToastUtils.makeText(this.fragment.getActivity(), R.string.p9).show();
                EventTracker.logEvent(x5.q_2.j(""));
            }
        }
        else {
            ToastUtils.makeText(this.fragment.getActivity(), R.string.ti).show();
            EventTracker.logEvent(x5.q_2.j(""));
        }
        return sd.l_2.a;
    }

    public ShowToastOnResultAction(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
