/*
 * Click listener that finishes the activity hosting its owner fragment, if that fragment currently
 * has one. The type given at construction decides which owner class is expected: 0 expects a
 * DailyForecastFragment and any other value, such as 1 or -1, an AdvertFragment; an owner of the
 * wrong class throws ClassCastException on click.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;
import checks.Preconditions;

public final class FinishOnClickListener implements View.OnClickListener {
    public FinishOnClickListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final int type;
    public final BaseFragment owner;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                BaseFragment homeOwner = (DailyForecastFragment) this.owner;
                int flag = DailyForecastFragment.HOME_FLAG;
                Preconditions.checkArgumentNotNull(homeOwner, Preconditions.message(""));
                Activity activity = homeOwner.getHostActivity();
                // A detached fragment has no host activity, so the click then does nothing.
                if (activity == null) {
                } else {
                    activity.finish();
                }
                return;
            }
            default: {
                BaseFragment panelOwner = (AdvertFragment) this.owner;
                int flag = AdvertFragment.INITIAL_INDEX;
                Preconditions.checkArgumentNotNull(panelOwner, Preconditions.message(""));
                Activity activity = panelOwner.getHostActivity();
                if (activity == null) {
                } else {
                    activity.finish();
                }
                return;
            }
        }
    }
}
