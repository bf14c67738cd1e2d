/*
 * One LiveData observer class that serves two fragments, picked by action. Action 0 casts the
 * fragment to DailyForecastFragment, takes NavigationEvents and reloads the location list on type
 * 3. Any other action casts it to WeatherDetailFragment and takes Integer load states. Those
 * states drive the swipe-refresh spinner and pick a snackbar from the permission and network
 * state.
 */
package app.weather.ui2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ui.PermissionUtils;
import app.ads.DensityUtils;
import app.viewmodel.EditLocationsViewModel;
import app.viewmodel.LoadLocationListCoroutine;
import app.viewmodel.LoadLocationListErrorCoroutine;
import app.ui.binding.WeatherDetailBinding;

import app.base.BaseFragment;

import navigation.NavigationEvent;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import java.util.Objects;

public final class LoadStateObserver implements Observer {

    /**
     * action and the fragment's runtime type must match, because the cast happens on every
     * onChanged call and throws if they differ.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                DailyForecastFragment dailyForecastFragment = (DailyForecastFragment) this.fragment;
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                Preconditions.checkNotNullParameter(dailyForecastFragment, Preconditions.text(""));
                // Every event type other than 3 is ignored.
                if (navigationEvent.type == 3) {
                    int i = DailyForecastFragment.NO_FLAGS;
                    EditLocationsViewModel viewModel = dailyForecastFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Starts the same location-list load as ViewSetupAction: a load coroutine
                    // bound to the view model and an error coroutine with no argument.
                    viewModel.launch(new LoadLocationListCoroutine(viewModel, null), new LoadLocationListErrorCoroutine(null));
                    return;
                }
                return;
            default:
                WeatherDetailFragment weatherDetailFragment = (WeatherDetailFragment) this.fragment;
                Integer num = (Integer) obj;
                WeatherDetailFragment.Companion companion = WeatherDetailFragment.companion;
                Preconditions.checkNotNullParameter(weatherDetailFragment, Preconditions.text(""));
                // Only -1 turns the spinner on, and every other path below turns it off.
                if (num != null && num.intValue() == -1) {
                    ViewBinding binding = weatherDetailFragment.binding;
                    Preconditions.checkNotNull(binding);
                    ((WeatherDetailBinding) binding).swipeRefresh.setRefreshing(true);
                    return;
                } else if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 3) {
                        // States 1 and 2 end the refresh and show a message chosen by permission and network state.
                        int finished = 1;
                        // Trace: for null, or any value such as 4, both halves are true and
                        // finished becomes 0, while 1 or 2 keeps it at 1.
                        if ((num == null || num.intValue() != 1) && (num == null || num.intValue() != 2)) {
                            finished = 0;
                        }
                        if (finished != 0) {
                            ViewBinding binding2 = weatherDetailFragment.binding;
                            Preconditions.checkNotNull(binding2);
                            ((WeatherDetailBinding) binding2).swipeRefresh.setRefreshing(false);
                            Context requireContext = weatherDetailFragment.requireContext();
                            Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.text(""));
                            // Outcomes: offline shows R.string.qi whether or not permissions are
                            // granted, and online shows R.string.jw with permissions or
                            // R.string.qq without them.
                            if (PermissionUtils.hasRequiredPermissions(requireContext)) {
                                if (!DensityUtils.isNetworkConnected(weatherDetailFragment.getContext())) {
                                    weatherDetailFragment.showSnackbar(R.string.qi);
                                    return;
                                } else {
                                    weatherDetailFragment.showSnackbar(R.string.jw);
                                    return;
                                }
                            } else if (!DensityUtils.isNetworkConnected(weatherDetailFragment.getContext())) {
                                weatherDetailFragment.showSnackbar(R.string.qi);
                                return;
                            } else {
                                weatherDetailFragment.showSnackbar(R.string.qq);
                                return;
                            }
                        }
                        // Reached for null and any value other than -1 to 3, and it stops the
                        // spinner without a message.
                        ViewBinding binding3 = weatherDetailFragment.binding;
                        Preconditions.checkNotNull(binding3);
                        ((WeatherDetailBinding) binding3).swipeRefresh.setRefreshing(false);
                        return;
                    }
                    ViewBinding binding4 = weatherDetailFragment.binding;
                    Preconditions.checkNotNull(binding4);
                    ((WeatherDetailBinding) binding4).swipeRefresh.setRefreshing(false);
                    // State 3 shows the same message as a load with permissions granted and a
                    // network connection.
                    weatherDetailFragment.showSnackbar(R.string.jw);
                    return;
                } else {
                    ViewBinding binding5 = weatherDetailFragment.binding;
                    Preconditions.checkNotNull(binding5);
                    ((WeatherDetailBinding) binding5).swipeRefresh.setRefreshing(false);
                    return;
                }
        }
    }

    public LoadStateObserver(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
