/*
 * Click listener that closes the screen holding a WebForecastFragment by calling its
 * finishActivity on every click, whichever view was clicked.
 */
package app.weather.ui2;

import android.view.View;

import app.base.BaseFragment;
import checks.Preconditions;

public final class RefreshClickListener implements View.OnClickListener {
    public final WebForecastFragment fragment;

    public RefreshClickListener(WebForecastFragment webForecastFragment) {
        this.fragment = webForecastFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = WebForecastFragment.DEFAULT_FLAG;
        // The fragment comes from the constructor; this check fails only if null was passed there.
        Preconditions.checkNotNullParameter(baseFragment, Preconditions.decrypt("MytQN3QF"));
        baseFragment.finishActivity();
    }
}
