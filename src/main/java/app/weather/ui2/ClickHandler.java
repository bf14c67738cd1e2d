/*
 * One click listener serves several screens: the action code given at construction decides how
 * target is cast and what a click does. Code 0 finishes the ScheduleHelper's host activity, code 1
 * asks the HourlyForecastFragment to finish its activity, and any other code passes the target,
 * cast to PlayerView, and the clicked view to PlayerView's static method.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import com.anythink.basead.ui.PlayerView;

import checks.Preconditions;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must be of the type that the action code casts it to, or onClick throws
     * ClassCastException.
     */
    public ClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ScheduleHelper scheduleHelper = (ScheduleHelper) this.target;
                int i = ScheduleHelper.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(scheduleHelper, Preconditions.decode("MytQN3QF"));
                Activity hostActivity = scheduleHelper.getHostActivity();
                // When the helper has no host activity, the click does nothing.
                if (hostActivity != null) {
                    hostActivity.finish();
                    return;
                }
                return;
            case 1:
                HourlyForecastFragment hourlyForecastFragment = (HourlyForecastFragment) this.target;
                int i2 = HourlyForecastFragment.DEFAULT_POSITION;
                Preconditions.checkNotNullParameter(hourlyForecastFragment, Preconditions.decode("MytQN3QF"));
                hourlyForecastFragment.finishActivity();
                return;
            default:
                PlayerView.B((PlayerView) this.target, view);
                return;
        }
    }
}
