/*
 * Runs one of three jobs, chosen by mode, on a target passed as Object. Mode 0 opens OptionsDialog
 * on a live MainActivity with a boolean argument set to true. Mode 1 requests fresh air-quality
 * data for an AqiViewHolder, at most once per 10 seconds while data exists. Any other mode fires
 * AdManager's static one-shot callbacks and then clears them.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.FragmentManager;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ads.AdManager;
import app.dialog.OptionsDialog;
import logging.AppLog;
import app.ui.FragmentHelper;
import app.weather.ui3.AqiViewHolder;
import app.viewmodel.WeatherViewModel;
import app.viewmodel.RequestAqiCoroutine;
import app.viewmodel.RequestAqiErrorHandler;
import app.viewmodel.WeatherAqiErrorHandler;
import app.viewmodel.WeatherAqiRequest;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchRunnable implements Runnable {

    public final int mode;
    /**
     * Holds the target for every mode: MainActivity for 0, AqiViewHolder for 1, AdManager
     * otherwise.
     */
    public final Object activity;

    public LaunchRunnable(final Object activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final MainActivity mainActivity = (MainActivity)this.activity;
                final MainActivity.Launcher factory = MainActivity.launcher;
                Preconditions.checkNotNullParameter(mainActivity, Preconditions.lookup(""));
                // Leaves a finishing or destroyed activity alone instead of opening a dialog on
                // it.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    final FragmentHelper helper = FragmentHelper.INSTANCE;
                    final FragmentManager manager = mainActivity.getSupportFragmentManager();
                    Preconditions.checkNotNullExpressionValue(manager, Preconditions.lookup(""));
                    final Bundle bundle = new Bundle();
                    // The dialog receives a single boolean argument set to true.
                    bundle.putBoolean(Preconditions.lookup(""), true);
                    FragmentHelper.showFragment(helper, OptionsDialog.class, manager, bundle, 12);
                }
                return;
            }
            case 1: {
                final AqiViewHolder aqiViewHolder = (AqiViewHolder)this.activity;
                final int viewType = AqiViewHolder.VIEW_TYPE;
                Preconditions.checkNotNullParameter(aqiViewHolder, Preconditions.lookup(""));
                // Refreshes only after the holder has started and has a location.
                if (aqiViewHolder.started && aqiViewHolder.location != null) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Requests data when none has been loaded, or when more than 10,000 ms have
                    // passed since the last request. For example, a last request at 5,000 ms
                    // refreshes at 15,001 ms but not at 15,000 ms.
                    if (aqiViewHolder.aqiV2Model == null || currentTimeMillis - aqiViewHolder.lastRefreshTime > TimeUnit.MILLISECONDS.toMillis(10000L)) {
                        // dataVersion chooses the request: 0 uses the holder's location state, and
                        // 1 uses the view model's own location. Any other value requests nothing.
                        final int dataVersion = aqiViewHolder.dataVersion;
                        int requested = 0;
                        if (dataVersion == 0) {
                            final WeatherViewModel viewModel = aqiViewHolder.viewModel;
                            final LocationObject location = aqiViewHolder.location;
                            Preconditions.checkNotNull(location);
                            final String state = location.state;
                            Objects.requireNonNull(viewModel);
                            Preconditions.checkNotNullParameter(state, Preconditions.lookup(""));
                            int started;
                            // An empty state starts no request and leaves lastRefreshTime
                            // unchanged, so the next run tries again.
                            if (TextUtils.isEmpty(state)) {
                                started = 0;
                            } else {
                                viewModel.launch(new WeatherAqiRequest(viewModel, state, null), new WeatherAqiErrorHandler(null));
                                started = 1;
                            }
                            if (started != 0) {
                                // The timestamp and pending flag change only when a request was
                                // actually launched; they are what the 10-second check above
                                // reads.
                                aqiViewHolder.lastRefreshTime = currentTimeMillis;
                                aqiViewHolder.refreshPending = true;
                                AppLog.log("", "Cyxe", "");
                            }
                        }
                        if (aqiViewHolder.dataVersion == 1) {
                            final WeatherViewModel viewModel2 = aqiViewHolder.viewModel;
                            final String state2 = viewModel2.getLocation().state;
                            // This path needs a non-empty name and country. The state it passes
                            // may still be empty.
                            if (!TextUtils.isEmpty(viewModel2.getLocation().name) && !TextUtils.isEmpty(viewModel2.getLocation().country)) {
                                viewModel2.launch(new RequestAqiCoroutine(viewModel2, state2, null), new RequestAqiErrorHandler(null));
                                requested = 1;
                            }
                            if (requested != 0) {
                                aqiViewHolder.lastRefreshTime = currentTimeMillis;
                                aqiViewHolder.refreshPending = true;
                                AppLog.log("", "Cyxe", "");
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // The target must be the non-null AdManager, though the callbacks it fires are
                // static fields.
                Preconditions.checkNotNullParameter((AdManager)this.activity, Preconditions.lookup(""));
                final Function0<Unit> onSuccessCallback = AdManager.onSuccessCallback;
                if (onSuccessCallback != null) {
                    // If both callbacks are set, both run: success first, then failure.
                    onSuccessCallback.invoke();
                }
                // Cleared after invoking, so each callback fires at most once. Any success
                // callback registered during that invoke is wiped here too.
                AdManager.onSuccessCallback = null;
                final Function0<Unit> onFailureCallback = AdManager.onFailureCallback;
                if (onFailureCallback != null) {
                    onFailureCallback.invoke();
                }
                AdManager.onFailureCallback = null;
                return;
            }
        }
    }
}
