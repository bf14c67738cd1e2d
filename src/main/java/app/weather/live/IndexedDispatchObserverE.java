/*
 * Forwards each LiveData update to one Kotlin callback fixed at construction. onChanged switches
 * on the stored kind code, reads one static field from a dialog, fragment, holder or view class,
 * and then passes the callback and new value to CallbackInvoker.invoke with one fixed key. Every
 * branch ends in that same call, so kind selects only the static field that is read first.
 */
package app.weather.live;

import androidx.activity.result.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.dialog.ForecastDialogFragment;

import app.weather.ui2.ForecastFragment;
import app.weather.ui2.WeatherDetailFragment3;

import app.weather.ui3.AqiViewHolder;
import app.weather.ui3.DailyForecastHolder;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.WindChartPresenter;

// Observer that hands each value to the callback; kind tells the call sites apart.
public final class IndexedDispatchObserverE implements Observer {
    /**
     * Cases 0 to 8 are explicit; every other integer goes to the default branch.
     */
    public final int kind;
    /**
     * Typed as Function1, so it is forwarded directly with no cast in any branch.
     */
    public final Function1 target;

    @Override
    public final void onChanged(Object value) {
        // For example, kind 5 reads AqiViewHolder.CLASS_INIT and kind 9 reaches default and reads
        // XFrameLayout.DEFAULT_FLAG; both then forward the value unchanged.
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
                ForecastDialogFragment.Launcher companion = ForecastDialogFragment.companion;
                CallbackInvoker.invoke("YzdUNGA=", fx3, value);
                return;
            case 3:
                Function1 fx4 = this.target;
                int defaultFlags = WeatherDetailFragment3.DEFAULT_FLAG;
                CallbackInvoker.invoke("YzdUNGA=", fx4, value);
                return;
            case 4:
                Function1 fx5 = this.target;

                int defaultZero = ForecastFragment.DEFAULT_ZERO;
                CallbackInvoker.invoke("YzdUNGA=", fx5, value);
                return;
            case 5:
                Function1 fx6 = this.target;

                int defaultAQI = AqiViewHolder.CLASS_INIT;
                CallbackInvoker.invoke("YzdUNGA=", fx6, value);
                return;
            case 6:
                Function1 fx7 = this.target;
                int indexDefault2 = DailyForecastHolder.DEFAULT_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", fx7, value);
                return;
            case 7:
                Function1 fx8 = this.target;
                int indexDefault = HourlyForecastHolder.DEFAULT_INDEX;

                CallbackInvoker.invoke("YzdUNGA=", fx8, value);
                return;
            case 8:
                Function1 fx9 = this.target;
                int countDefault = WindChartPresenter.INITIAL_MODE;
                CallbackInvoker.invoke("YzdUNGA=", fx9, value);
                return;
            default:
                // Handles all kinds outside 0 to 8, so no code leaves the value undelivered.
                Function1 fx10 = this.target;
                int defaultState = XFrameLayout.DEFAULT_FLAG;
                CallbackInvoker.invoke("YzdUNGA=", fx10, value);
                return;
        }
    }

    /**
     * Callback first, kind second; both are final from this point.
     */
    public IndexedDispatchObserverE(Function1 fx, int kind) {
        this.kind = kind;
        this.target = fx;
    }
}
