package app.weather.ui2;

import app.ui.binding.AdvertFragmentBinding;

public final class ToggleViewsAction extends be.g_2 implements ae.a_2 {
    public final AdvertFragment fragment;

    @Override
    public final Object invoke() {
        ((AdvertFragmentBinding)this.fragment.binding).loadingView.setVisibility(8);
        ((AdvertFragmentBinding)this.fragment.binding).adContainer.setVisibility(0);
        ((AdvertFragmentBinding)this.fragment.binding).errorView.setVisibility(0);
        x5.q_2.j("");
        x5.q_2.j("");
        x5.q_2.j("");
        return sd.l_2.a;
    }

    public ToggleViewsAction(final AdvertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
