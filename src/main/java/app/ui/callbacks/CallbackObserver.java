/*
 * A LiveData Observer that forwards each changed value to a stored Kotlin Function1 through
 * CallbackInvoker.invoke, always with the same fixed string argument. The mode chosen at
 * construction only decides which class's static is read first; the forwarding call is the same in
 * every branch. DrawerEventLambda, for example, builds one with mode 0 around a
 * WindowBackgroundLambda, so theme changes reach the window background.
 */
package app.ui.callbacks;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.WindChartPresenter;

import app.weather.ui2.DailyDetailFragment2;
import app.weather.ui2.SearchFragment;
import app.weather.ui2.SettingsFragment;
import app.weather.ui2.WeatherDetailFragment;

public final class CallbackObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 through 8 each name one class, and any other value,
     * negative included, falls to the default branch.
     */
    public final int mode;
    /**
     * Receives every value passed to onChanged; it is set once in the constructor and never
     * replaced.
     */
    public final Function1 callback;

    @Override
    public void onChanged(Object event) {
        // Each mode reads a static of its owner class so that class is initialized before forwarding.
        switch (mode) {
            case 0:
                // Mode 0 forwards straight away, with no static read beforehand.
                CallbackInvoker.invoke("YzdUNGA=", this.callback, event);
                return;
            case 1: {
                Function1 callback = this.callback;
                int clinit = MainSettingsFragment.DEFAULT_TAB;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                int clinit = DailyDetailFragment2.INITIAL_PAGE;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 3: {
                Function1 callback = this.callback;
                int clinit = SearchFragment.MARKER;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 4: {
                Function1 callback = this.callback;
                int clinit = SettingsFragment.DEFAULT_TAB;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 5: {
                Function1 callback = this.callback;
                // Mode 5 reads the Companion object rather than an int field; the local is not
                // used afterwards.
                WeatherDetailFragment.Companion companion = WeatherDetailFragment.Companion;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 6: {
                Function1 callback = this.callback;
                int clinit = CurrentWeatherHolder.CLINIT;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 7: {
                Function1 callback = this.callback;
                int clinit = DailyForecastHolder.CLINIT;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            case 8: {
                Function1 callback = this.callback;
                int clinit = HourlyForecastHolder.CLINIT;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
            // Example: mode 9 and mode -1 both land here and read the WindChartPresenter static
            // before forwarding.
            default: {
                Function1 callback = this.callback;
                int clinit = WindChartPresenter.CLASS_INIT;
                CallbackInvoker.invoke("YzdUNGA=", callback, event);
                return;
            }
        }
    }

    /**
     * The callback comes first and the mode second, the reverse of the field order.
     */
    public CallbackObserver(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
