/*
 * Click action for the hourly entry, which picks one of two screens using the imperial-units
 * preference. With the preference off, it shows a forecast dialog through the fragment's child
 * fragment manager with the argument 3. With it on, it starts the hourly detail activity with the
 * fragment's location, its current-conditions value and its forecast item list. If the fragment
 * has no location yet, the imperial branch does nothing.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.fragment.app.FragmentManager;

import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyMoreActivity;

import java.util.List;

import app.base.AppPreferences;
import app.dialog.ForecastDialogFragment;

public final class OpenHourlyAction extends LambdaBase implements Function0 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke() {
        if (!AppPreferences.instance.isImperial()) {
            final ForecastDialogFragment.Launcher companion = ForecastDialogFragment.Companion;
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Preconditions.checkNotNullExpressionValue(childFragmentManager, Preconditions.decode(""));
            ForecastDialogFragment.Launcher.show(companion, childFragmentManager, 3);
        }
        else {
            final WeatherDetailFragment3 fragment = this.fragment;
            final int defaultFlag = WeatherDetailFragment3.DEFAULT_FLAG;
            final LocationObject location = fragment.getLocation();
            if (location != null) {
                final HourlyMoreActivity.Launcher launcher = HourlyMoreActivity.Companion;
                final Context requireContext = fragment.requireContext();
                Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decode(""));
                // Both values are read from the fragment's holders at click time and passed on
                // without a null check.
                final CurrentConditionsModel currentConditionsModel = (CurrentConditionsModel)fragment.currentConditions.getValue();
                final List list = (List)fragment.forecastItems.getValue();
                launcher.start(requireContext, location, currentConditionsModel, list, 120, 120);
            }
        }
        return Unit.INSTANCE;
    }

    public OpenHourlyAction(final WeatherDetailFragment3 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
