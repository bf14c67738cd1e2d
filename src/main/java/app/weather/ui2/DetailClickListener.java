/*
 * One listener class serves two screens: mode 0 casts the held fragment to DailyDetailFragment2,
 * and any other mode casts it to HourlyForecastFragment. A mode that doesn't match the fragment
 * fails with ClassCastException at click time. Both branches then finish the host activity when
 * there is one.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import app.base.BaseFragment;
import checks.Preconditions;

// Toolbar navigation click of the detail screens: finishes the host activity; mode picks the fragment type.
public final class DetailClickListener implements View.OnClickListener {
    public final BaseFragment screen;
    public final int mode;

    public DetailClickListener(BaseFragment screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Every mode other than 0 takes the hourly branch.
        switch (mode) {
            case 0: {
                BaseFragment screen = (DailyDetailFragment2) this.screen;
                int flag = DailyDetailFragment2.INITIAL_PAGE;
                Preconditions.checkNotNullParameter(screen, Preconditions.decode(""));
                Activity activity = screen.getHostActivity();
                // With no host activity the click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                BaseFragment screen = (HourlyForecastFragment) this.screen;
                int flag = HourlyForecastFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(screen, Preconditions.decode(""));
                Activity activity = screen.getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
