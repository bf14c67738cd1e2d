/*
 * Forwards every value this Observer receives to a Function1 callback through
 * CallbackInvoker.invoke, passing a fixed string tag, the callback and the value. The
 * constructor's caseIndex picks a switch branch. Every branch ends in that same call with the same
 * arguments, so the value reaches the target the same way whichever index is used.
 */
package ads.banner;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.CallbackInvoker;
import androidx.lifecycle.Observer;

import app.weather.ui2.DailyForecastFragment;
import app.weather.ui2.WeatherDetailFragment3;
import app.weather.ui3.HourlyForecastCard;
import app.weather.ui3.HourlyForecastHolder;
import app.weather.ui3.LocationTimesPresenter;
import app.weather.ui3.WindChartPresenter;
import app.dialog.ForecastDialogFragment;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

public final class CaseObserver implements Observer {
    /**
     * Values 0 to 9 have their own case; any other number, negative ones included, falls to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Stored as given with no null check, so a null target reaches CallbackInvoker.invoke
     * unchanged.
     */
    public final Function1 target;

    public CaseObserver(Function1 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * value is passed on as received, null included; the observer keeps nothing between calls.
     */
    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            // Branches 1 to 9 and default copy the target into a local and read a static value
            // from another class before the call. Case 0 calls straight from the field.
            default: {
                Function1 target = this.target;
                int flag = XFrameLayout.DEFAULT_FLAG;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 9: {
                Function1 target = this.target;
                int mode = WindChartPresenter.INITIAL_MODE;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 8: {
                Function1 target = this.target;
                int defaultMode = LocationTimesPresenter.DEFAULT_MODE;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 7: {
                Function1 target = this.target;
                int defaultIndex = HourlyForecastHolder.DEFAULT_INDEX;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 6: {
                Function1 target = this.target;
                int defaultValue = HourlyForecastCard.DEFAULT_INT;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 5: {
                Function1 target = this.target;
                int detailFlag = WeatherDetailFragment3.DEFAULT_FLAG;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 4: {
                Function1 target = this.target;
                int noFlags = DailyForecastFragment.NO_FLAGS;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 3: {
                Function1 target = this.target;
                ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.companion;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 2: {
                Function1 target = this.target;
                int itemType = MainSettingsFragment.ITEM_TYPE_HEADER;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 1: {
                Function1 target = this.target;
                NotificationService.ServiceController controller = NotificationService.controller;
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
            case 0: {
                CallbackInvoker.invoke("YzdUNGA=", target, value);
                break;
            }
        }

    }
}
