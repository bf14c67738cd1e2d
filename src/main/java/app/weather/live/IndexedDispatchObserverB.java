/*
 * Forwards each LiveData update to one stored Kotlin callback. A kind code is set once in the
 * constructor. onChanged switches on it, reads one static field from a screen or holder class,
 * then hands the callback and new value to CallbackInvoker.invoke with one fixed key. Because
 * every branch makes the same call, the callback sees the same value whatever the kind.
 */
package app.weather.live;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import app.weather.ui2.HomeFragment2;
import app.weather.ui2.WeatherDetailFragment;
import app.weather.ui2.WeatherFragment2;

import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.SunMoonHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.DailyForecastFragment;
import app.weather.ui3.HourlyForecastCard;
import app.weather.ui3.IndicesPage;

// Observer that hands each value to the callback; kind tells the call sites apart.
public final class IndexedDispatchObserverB implements Observer {
    /**
     * Values 0 to 8 have their own cases; anything else, including negatives, goes to the default
     * branch.
     */
    public final int kind;
    /**
     * Declared as Function1, so it is used directly in each case without a cast.
     */
    public final Function1 target;

    @Override
    public final void onChanged(Object value) {
        // For example, kind 4 reads IndicesPage.INITIAL_INDEX, while kind 12 lands in default and
        // reads DailyForecastFragment.DEFAULT_POSITION; both then forward the value in the same
        // way.
        switch (this.kind) {
            case 0:
                Function1 fx = this.target;
                NotificationService.ServiceController controller = NotificationService.controller;

                CallbackInvoker.invoke("YzdUNGA=", fx, value);
                return;
            case 1:
                Function1 fx2 = this.target;
                int startPage = HomeFragment2.START_PAGE;
                CallbackInvoker.invoke("YzdUNGA=", fx2, value);
                return;
            case 2:
                Function1 fx3 = this.target;

                WeatherFragment2.Companion weatherCompanion = WeatherFragment2.Companion;
                CallbackInvoker.invoke("YzdUNGA=", fx3, value);
                return;
            case 3:
                Function1 fx4 = this.target;

                WeatherDetailFragment.Companion companion = WeatherDetailFragment.companion;
                CallbackInvoker.invoke("YzdUNGA=", fx4, value);
                return;
            case 4:
                Function1 fx5 = this.target;

                int initialIndex = IndicesPage.INITIAL_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", fx5, value);
                return;
            case 5:
                Function1 fx6 = this.target;

                int indexDefault = DailyForecastHolder.DEFAULT_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", fx6, value);
                return;
            case 6:
                Function1 fx7 = this.target;
                int defaultInt = HourlyForecastCard.DEFAULT_INT;
                CallbackInvoker.invoke("YzdUNGA=", fx7, value);
                return;
            case 7:
                Function1 fx8 = this.target;
                int indexFixed = CurrentWeatherHolder.DEFAULT_INDEX;

                CallbackInvoker.invoke("YzdUNGA=", fx8, value);
                return;
            case 8:
                Function1 fx9 = this.target;
                int defaultInt2 = SunMoonHolder.DEFAULT_INT;
                CallbackInvoker.invoke("YzdUNGA=", fx9, value);
                return;
            default:
                // Reached for every kind outside 0 to 8, so no code is ignored: each one still
                // forwards the value.
                Function1 fx10 = this.target;
                int indexValue = DailyForecastFragment.DEFAULT_POSITION;
                CallbackInvoker.invoke("YzdUNGA=", fx10, value);
                return;
        }
    }

    /**
     * Callback first, then kind; both are final and never change afterwards.
     */
    public IndexedDispatchObserverB(Function1 fx, int kind) {
        this.kind = kind;
        this.target = fx;
    }
}
