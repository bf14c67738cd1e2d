/*
 * Routes LiveData updates by a kind code fixed at construction. Kinds 0 to 8 treat the target as a
 * one-argument Kotlin function and pass it, with the new value, to CallbackInvoker.invoke under
 * one fixed key. Every other kind treats the target as a MainSettingsFragment and the value as a
 * NavigationEvent, and starts a background location-list update only for event type 3. Kind and
 * target are final, so one instance always takes the same branch.
 */
package app.weather.live;

import androidx.activity.result.CallbackInvoker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.LocationListUpdateCoroutine;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import navigation.NavigationEvent;

import app.weather.ui2.WeatherDetailFragment;
import app.weather.ui2.WeatherFragment2;

import checks.Preconditions;

import app.weather.ui3.CurrentWeatherHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.DailyForecastFragment;
import app.weather.ui3.ForecastFragment;
import app.weather.ui3.HourlyForecastCard;

// Observer that hands each value to the callback; the last kind reacts to events itself.
public final class ConditionalDispatchObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 8 forward to a callback, and any other number,
     * negative ones included, takes the settings branch.
     */
    public final int kind;
    /**
     * Its real type must match kind: a Function1 for kinds 0 to 8, a MainSettingsFragment
     * otherwise, or the cast in onChanged throws ClassCastException on the first update.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                Function1 fx = (Function1) this.target;
                NotificationService.ServiceController controller = NotificationService.controller;

                CallbackInvoker.invoke("YzdUNGA=", fx, value);
                return;
            case 1:
                Function1 fx2 = (Function1) this.target;

                int itemTypeHeader = MainSettingsFragment.ITEM_TYPE_HEADER;
                CallbackInvoker.invoke("YzdUNGA=", fx2, value);
                return;
            case 2:
                Function1 fx3 = (Function1) this.target;

                WeatherFragment2.Companion weatherCompanion = WeatherFragment2.Companion;
                CallbackInvoker.invoke("YzdUNGA=", fx3, value);
                return;
            case 3:
                Function1 fx4 = (Function1) this.target;

                WeatherDetailFragment.Companion companion = WeatherDetailFragment.companion;
                CallbackInvoker.invoke("YzdUNGA=", fx4, value);
                return;
            case 4:
                Function1 fx5 = (Function1) this.target;

                int indexDefault = DailyForecastHolder.DEFAULT_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", fx5, value);
                return;
            case 5:
                Function1 fx6 = (Function1) this.target;
                int defaultInt = HourlyForecastCard.DEFAULT_INT;
                CallbackInvoker.invoke("YzdUNGA=", fx6, value);
                return;
            case 6:
                Function1 fx7 = (Function1) this.target;
                int indexFixed = CurrentWeatherHolder.DEFAULT_INDEX;

                CallbackInvoker.invoke("YzdUNGA=", fx7, value);
                return;
            case 7:
                Function1 fx8 = (Function1) this.target;
                int forecastPage = ForecastFragment.DEFAULT_TYPE;
                CallbackInvoker.invoke("YzdUNGA=", fx8, value);
                return;
            case 8:
                Function1 fx9 = (Function1) this.target;
                int indexValue = DailyForecastFragment.DEFAULT_POSITION;
                CallbackInvoker.invoke("YzdUNGA=", fx9, value);
                return;
            default:
                MainSettingsFragment target = (MainSettingsFragment) this.target;
                // The value is cast without a check, so an observer of this kind must only receive
                // NavigationEvent data; a null value passes the cast but throws when its type is
                // read below.
                NavigationEvent event = (NavigationEvent) value;
                Preconditions.f(target, Preconditions.j("MytQN3QF"));
                // Only type 3 causes work: an event of type 3 starts the update, while one of type
                // 2 returns with no effect.
                if (event.type == 3) {
                    // Builds a new scope on the IO dispatcher and launches with the default start,
                    // so the update is scheduled at once and onChanged returns without waiting for
                    // it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationListUpdateCoroutine(target, null));
                    return;
                }
                return;
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public ConditionalDispatchObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
