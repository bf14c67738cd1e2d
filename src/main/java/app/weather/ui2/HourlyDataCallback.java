/*
 * Receives the hourly forecast list for a WeatherDetailFragment3 and decides how it reaches the
 * screen. A null or empty list, or a recycler adapter that isn't a DetailsAdapter, only hides the
 * loading view. Otherwise an HourlyForecastBinder is built for the list and is either run at once
 * or, while the adapter has no hourly models yet, passed through the interstitial handler with
 * remote-config timings, so the first data set goes through the ad flow.
 */
package app.weather.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.DetailsAdapter;
import app.ads.interstitial.InterstitialHandler;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.ui.activity.HourlyMoreActivity;
import kotlin.Unit;
import app.ui.binding.HourlyViewBinding;
import app.adconfig.AdDisplayManager;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ads.RemoteConfigManager;
import app.ads.RemoteFlags;

import java.util.List;

public final class HourlyDataCallback extends LambdaBase implements Function1 {
    public final WeatherDetailFragment3 fragment;

    @Override
    public final Object invoke(Object rawData) {
        List hourlyList = (List) rawData;
        // Built before the branch: the hiding path never runs it, the direct path invokes it, and
        // the ad path hands it to ShowContentAction5.
        HourlyForecastBinder binder = new HourlyForecastBinder(this.fragment, hourlyList);
        ViewBinding viewBinding = this.fragment.binding;
        Preconditions.checkNotNull(viewBinding);
        RecyclerView.Adapter adapter = ((HourlyViewBinding) viewBinding).recyclerView.getAdapter();
        // A null list counts as size 0, so null and empty lists take the same branch as a
        // non-DetailsAdapter adapter.
        if (!(adapter instanceof DetailsAdapter) ||
                (hourlyList == null ? 0 : hourlyList.size()) <= 0) {
            ViewBinding rawView = this.fragment.binding;
            Preconditions.checkNotNull(rawView);
            View view = ((HourlyViewBinding) rawView).loadingView;
            Preconditions.checkNotNullParam(view,
                    Preconditions.message(""));
            view.setVisibility(8);
        } else {
            // Null hourlyModels means the adapter has not been filled yet, so the ad flow is used;
            // a later call with models already set goes straight to binder.invoke().
            boolean noAd = ((DetailsAdapter) adapter).hourlyModels == null;
            if (noAd) {
                FragmentActivity fragActivity = this.fragment.requireActivity();

                Preconditions.checkCastNotNull(fragActivity,
                        Preconditions.message(""));
                // This path requires the host to be an HourlyMoreActivity; any other activity type
                // throws ClassCastException here.
                HourlyMoreActivity activity = (HourlyMoreActivity) fragActivity;
                AdDisplayManager.INSTANCE.maybeShowAd(activity,
                        Preconditions.message(""));

                InterstitialHandler handler = (InterstitialHandler) this.fragment.lifecycleHelper.getValue();
                FragmentActivity fragActivity2 = this.fragment.requireActivity();
                Preconditions.checkNotNullParam(fragActivity2,
                        Preconditions.message(""));
                String intId = Preconditions.message("");

                ShowContentAction5 asyncAdCallback = new ShowContentAction5(this.fragment, binder);

                RemoteConfigManager remoteConfig = RemoteFlags.config;
                // Waits only for what is left of the configured delay since the last update
                long minDelay = Math.max(0L, remoteConfig.getLong(Preconditions.message(""))
                        - (System.currentTimeMillis() - this.fragment.lastUpdateTime));

                // Example: a configured delay of 3000 ms with the last update 1000 ms ago gives
                // minDelay 2000; an update 5000 ms ago gives max(0, -2000) = 0. The other two
                // remote-config values are passed unchanged.
                handler.show(fragActivity2, intId, asyncAdCallback, minDelay, remoteConfig.getLong(
                                Preconditions.message("")),
                        new ToggleLoadingViewsAction(this.fragment), remoteConfig.getLong(Preconditions.message("")));
                // Returning here leaves the binder to the callback rather than invoking it
                // directly.
                return Unit.INSTANCE;
            }

            binder.invoke();
        }

        return Unit.INSTANCE;
    }

    public HourlyDataCallback(WeatherDetailFragment3 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
