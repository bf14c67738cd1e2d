/*
 * Click handler for the more-days action of ForecastFragment, choosing its path by
 * AppPreferences.isImperial(). When that returns false it shows ForecastDialogFragment in the
 * fragment's child fragment manager with the argument 4; when it returns true it opens
 * WeatherMoreDayActivity for the fragment's location together with the current conditions value.
 */
package app.weather.ui2;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.fragment.app.FragmentManager;

import app.base.AppPreferences;
import com.jaldafen.channel.forecast.live.weather.ui.activity.WeatherMoreDayActivity;
import app.dialog.ForecastDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;

public final class MoreDayClickAction extends Lambda implements Function0 {
    public final ForecastFragment fragment;

    public MoreDayClickAction(ForecastFragment forecastFragment) {
        super(0);
        this.fragment = forecastFragment;
    }

    @Override
    public final Object invoke() {
        if (!AppPreferences.instance.isImperial()) {
            ForecastDialogFragment.Launcher launcher = ForecastDialogFragment.Companion;
            ForecastFragment forecastFragment = this.fragment;
            // The child manager ties the dialog to this fragment rather than to its activity.
            FragmentManager childFragmentManager = forecastFragment.getChildFragmentManager();
            Preconditions.checkNotNullExpressionValue(childFragmentManager, Preconditions.decrypt(""));
            ForecastDialogFragment.Launcher.show(launcher, childFragmentManager, 4);
        } else {
            ForecastFragment forecastFragment2 = this.fragment;
            int i = ForecastFragment.DEFAULT_ZERO;
            LocationObject location = forecastFragment2.getLocation();
            // Without a location nothing is opened and the click has no effect.
            if (location != null) {
                ForecastFragment forecastFragment3 = this.fragment;
                WeatherMoreDayActivity.Companion launcher2 = WeatherMoreDayActivity.Companion;
                Context requireContext = forecastFragment3.requireContext();
                Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decrypt(""));
                // requireContext throws if the fragment is not attached; the current conditions
                // value is read at click time and passed on as it is, along with 45 and 30.
                launcher2.startMoreDay(requireContext, location, (CurrentConditionsModel) forecastFragment3.currentConditions.getValue(), 45, 30);
            }
        }
        return Unit.INSTANCE;
    }
}
