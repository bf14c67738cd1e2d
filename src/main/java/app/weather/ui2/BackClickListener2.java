/*
 * Click handler that finishes the activity hosting the WeatherDetailFragment3 given at
 * construction, so a back button on that screen closes it.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import checks.Preconditions;

public final class BackClickListener2 implements View.OnClickListener {
    public final WeatherDetailFragment3 host;

    public BackClickListener2(WeatherDetailFragment3 weatherDetailFragment3) {
        this.host = weatherDetailFragment3;
    }

    @Override
    public final void onClick(View view) {
        WeatherDetailFragment3 weatherDetailFragment3 = this.host;
        int i = WeatherDetailFragment3.DEFAULT_FLAG;
        Preconditions.checkNotNullParameter(weatherDetailFragment3, Preconditions.decode("MytQN3QF"));
        Activity hostActivity = weatherDetailFragment3.getHostActivity();
        // A null host activity makes the click a no-op, so nothing is finished and no exception is
        // raised.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }
}
