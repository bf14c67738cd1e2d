/*
 * Forwards each LiveData update to one stored Kotlin callback. The constructor fixes a kind code.
 * onChanged switches on that code, reads one static field of a screen or widget class, then passes
 * the callback and the new value to CallbackInvoker.invoke under one fixed key. The forwarding
 * call is identical in every branch, so kind decides only which static field is read first.
 */
package app.weather.live;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.weather.ui2.DailyForecastFragment;
import app.weather.ui2.WeatherDetailFragment;
import app.weather.ui2.WeatherFragment;

import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.HourlyForecastCard;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.LocationTimesPresenter;
import app.weather.ui3.WindChartPresenter;

// Observer that hands each value to the callback; kind tells the call sites apart.
public final class IndexedDispatchObserverA implements Observer {
    /**
     * Kinds 0 to 8 match explicit cases; any other value, such as 9 or -1, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Declared as Function1, so no branch casts it and none can fail on the target's type.
     */
    public final Function1 target;

    @Override
    public final void onChanged(Object value) {
        // For example, kind 3 reads WeatherFragment.initialPageIndex, then forwards the value
        // exactly as every other case does.
        switch (this.kind) {
            case 0:
                Function1 fx = this.target;
                NotificationService.ServiceController controller = NotificationService.controller;

                CallbackInvoker.invoke("YzdUNGA=", fx, value);
                return;
            case 1:
                Function1 fx2 = this.target;
                int itemTypeHeader = MainSettingsFragment.ITEM_TYPE_HEADER;

                CallbackInvoker.invoke("YzdUNGA=", fx2, value);
                return;
            case 2:
                Function1 fx3 = this.target;
                int noFlags = DailyForecastFragment.NO_FLAGS;
                CallbackInvoker.invoke("YzdUNGA=", fx3, value);
                return;
            case 3:
                Function1 fx4 = this.target;

                int initialPageIndex = WeatherFragment.initialPageIndex;
                CallbackInvoker.invoke("YzdUNGA=", fx4, value);
                return;
            case 4:
                Function1 fx5 = this.target;
                WeatherDetailFragment.Companion companion = WeatherDetailFragment.companion;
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

                int defaultIndex = HourlyForecastHolder.DEFAULT_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", fx8, value);
                return;
            case 8:
                Function1 fx9 = this.target;
                int countDefault = LocationTimesPresenter.DEFAULT_MODE;

                CallbackInvoker.invoke("YzdUNGA=", fx9, value);
                return;
            default:
                // Handles every kind outside 0 to 8, so an out-of-range code still forwards the
                // value rather than being dropped.
                Function1 fx10 = this.target;
                int defaultZero = WindChartPresenter.INITIAL_MODE;
                CallbackInvoker.invoke("YzdUNGA=", fx10, value);
                return;
        }
    }

    /**
     * Callback first, kind second; both fields are final, so the pairing holds for the observer's
     * whole life.
     */
    public IndexedDispatchObserverA(Function1 fx, int kind) {
        this.kind = kind;
        this.target = fx;
    }
}
