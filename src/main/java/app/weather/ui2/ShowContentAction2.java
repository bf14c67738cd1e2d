package app.weather.ui2;

import android.view.View;

import app.ui.binding.ForecastBinding2;

public final class ShowContentAction2 extends be.g_2 implements ae.a_2 {
    public final WebForecastFragment fragment;

    public ShowContentAction2(WebForecastFragment webForecastFragment) {
        super(0);
        this.fragment = webForecastFragment;
    }

    @Override
    public final Object invoke() {
        n2.a_2 viewBinding = this.fragment.binding;
        x5.q_2.c(viewBinding);
        View view = ((ForecastBinding2) viewBinding).loadingView;
        x5.q_2.e(view, x5.q_2.j(""));
        view.setVisibility(8);
        n2.a_2 viewBinding2 = this.fragment.binding;
        x5.q_2.c(viewBinding2);
        View view2 = ((ForecastBinding2) viewBinding2).contentView;
        x5.q_2.e(view2, x5.q_2.j(""));
        view2.setVisibility(0);
        WebForecastFragment webForecastFragment = this.fragment;
        if (webForecastFragment.pendingContent != null) {
            webForecastFragment.contentShown = true;
        } else {
            webForecastFragment.isLoading = false;
        }
        webForecastFragment.updateContent();
        return sd.l_2.a;
    }
}
