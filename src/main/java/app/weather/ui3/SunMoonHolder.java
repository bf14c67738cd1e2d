/*
 * Holder for the sun and moon card. It watches the page location, daily forecast and alert
 * streams, and bindForecast draws the moon phase icon and label plus sunrise and sunset times from
 * the first daily entry. Animation of the rise-set view follows the lifecycle: onPause stops
 * rotation and progress, and onResume restarts rotation and replays progress while needsRefresh is
 * set. bindForecast clears needsRefresh when it starts the animations. When no daily entry exists,
 * the view is reset to zero times and its animations are stopped.
 */
package app.weather.ui3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.SunOrMoonModel;

import app.ads.WeatherResources;
import app.ui.binding.SunMoonBinding;
import app.viewmodel.WeatherViewModel;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.live.IndexedDispatchObserverD;

import errors.ExceptionUtils;

import com.jaldafen.channel.forecast.live.weather.view.SunMoonRiseSetView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

public final class SunMoonHolder extends BaseForecastHolder<SunMoonBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * Its time zone is passed to the rise-set view; a null location, or a null zone, falls back to
     * the device time zone.
     */
    public LocationObject location;
    /**
     * Daily forecast; only the first entry of its dailyForecasts list is drawn.
     */
    public ForecastsDailyModel forecast;
    /**
     * True while the progress animation has yet to play for bound data; bindForecast clears it
     * when starting the animation, and onResume replays progress only while it is still true.
     */
    public boolean needsRefresh = true;

    public SunMoonHolder(SunMoonBinding binding, WeatherViewModel viewModel, int indexInAdapter) {
        super(binding, viewModel, indexInAdapter);
        WeatherViewModel _this = this.viewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = _this.locationLiveData;
        // Observers are registered only when the view model provides a lifecycle owner; otherwise
        // nothing here feeds the card.
        if (lifecycleOwner != null) {
            _this.pageLocation.observe(lifecycleOwner, new IndexedDispatchObserverB(new SunMoonLocationCallback(this), 8));
            this.viewModel.pageDaily.observe(lifecycleOwner, new IndexedDispatchObserverC(new SunMoonDailyCallback(this), 8));
            this.viewModel.getAlertLiveData().observe(lifecycleOwner, new IndexedDispatchObserverD(new SunMoonAlertCallback(this), 8));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resource release is guarded, so a failure in the view is reported to Crashlytics instead
        // of propagating out of onDestroy.
        try {
            ((SunMoonBinding) binding).sunMoon.releaseResources();
        } catch (Throwable th) {
            // Log the failure and hand it to the crash reporter.
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            // Separate catches keep a failing crash reporter from throwing out of onDestroy.
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(core);
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                controller.backgroundWorker.submit(new ReportTask(controller, elapsed, message));
            } catch (Throwable th2) {
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable th3) {
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both animations of the rise-set view are stopped while the holder is paused.
        SunMoonRiseSetView view = ((SunMoonBinding) binding).sunMoon;
        view.stopRotation();
        ((SunMoonBinding) binding).sunMoon.stopProgressAnimation(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Progress replays on resume only if the holder has started and needsRefresh is still set;
        // rotation restarts every time.
        if (started && needsRefresh) {
            ((SunMoonBinding) binding).sunMoon.startProgressAnimation();
        }
        SunMoonRiseSetView view = ((SunMoonBinding) binding).sunMoon;
        view.startRotation();
    }

    /**
     * Looks up the first daily entry twice, once to choose between the empty and filled layouts
     * and again to fill it; both lookups read the same forecast field.
     */
    public final void bindForecast() {
        ForecastsDailyModel forecasts = this.forecast;
        DailyForecastsItemModel model = null;
        if (forecasts != null) {
            ArrayList<DailyForecastsItemModel> dailyForecasts = forecasts.dailyForecasts;
            if (dailyForecasts != null) {
                model = CollectionsKt.firstOrNull(dailyForecasts);
            }
        }
        // A missing forecast, a missing list or an empty list lands here. Icon and label are
        // cleared and hidden (8 is View.GONE), and the view gets zero times with the resolved zone
        // before its animations stop.
        if (model == null) {
            ((SunMoonBinding) binding).icon.setImageDrawable(null);
            ((SunMoonBinding) binding).label.setText((CharSequence) "");
            ImageView icon = ((SunMoonBinding) binding).icon;
            icon.setVisibility(8);
            ((SunMoonBinding) binding).label.setVisibility(8);
            SunMoonRiseSetView sunMoonRise = ((SunMoonBinding) binding).sunMoon;
            LocationObject location = this.location;
            String timeZone;
            // Falls back to the device's default zone ID when there is no location or its zone is
            // null.
            if (location == null || (timeZone = location.timeZone) == null) {
                timeZone = TimeZone.getDefault().getID();
            }
            sunMoonRise.setSunMoonTimes(0, 0L, 0L, timeZone);
            ((SunMoonBinding) binding).sunMoon.stopProgressAnimation(false);
            ((SunMoonBinding) binding).sunMoon.stopRotation();
        } else {
            ForecastsDailyModel forecast = this.forecast;
            DailyForecastsItemModel model2 = null;
            if (forecast != null) {
                ArrayList<DailyForecastsItemModel> dailyForecasts2 = forecast.dailyForecasts;
                if (dailyForecasts2 != null) {
                    model2 = CollectionsKt.firstOrNull(dailyForecasts2);
                }
                if (model2 != null) {
                    SunOrMoonModel moon = model2.moon;
                    String phase = moon != null ? moon.phase : null;
                    // Icon and text are set only for a non-null phase; with a null phase the old
                    // image and text stay but are hidden by the visibility lines below.
                    if (phase != null) {
                        ImageView icon2 = ((SunMoonBinding) binding).icon;
                        WeatherResources.WeatherMapper resources = WeatherResources.INSTANCE;
                        Context context = itemView.getContext();
                        icon2.setImageResource(resources.iconResource(context, phase));
                        TextView label2 = ((SunMoonBinding) binding).label;
                        Context context2 = itemView.getContext();
                        label2.setText(resources.description(context2, phase));
                    }
                    ImageView icon3 = ((SunMoonBinding) binding).icon;
                    // Icon shows (0 is View.VISIBLE) only for a non-empty phase; TextUtils.isEmpty
                    // treats null and "" alike, so an empty phase string sets resources yet hides
                    // them.
                    icon3.setVisibility(TextUtils.isEmpty(phase) ? 8 : 0);
                    TextView label3 = ((SunMoonBinding) binding).label;
                    // XOR with true negates the emptiness check, giving the label the same rule as
                    // the icon.
                    label3.setVisibility(TextUtils.isEmpty(phase) ^ true ? 0 : 8);
                    SunMoonRiseSetView sunMoonRise2 = ((SunMoonBinding) binding).sunMoon;
                    int whichDial = 0;
                    SunOrMoonModel sun = model2.sun;
                    // Rise and set values are multiplied by 1000, as for seconds to milliseconds:
                    // 3600 becomes 3600000, and a missing sun model gives 0.
                    long epochRise = (sun != null ? sun.epochRise : 0) * 1000L;
                    SunOrMoonModel sun2 = model2.sun;
                    long epochSet = (sun2 != null ? sun2.epochSet : 0) * 1000L;
                    LocationObject location2 = this.location;
                    String tz;
                    if (location2 == null || (tz = location2.timeZone) == null) {
                        tz = TimeZone.getDefault().getID();
                    }
                    sunMoonRise2.setSunMoonTimes(whichDial, epochRise, epochSet, tz);
                    // Only a bind made while started and needsRefresh are both true starts
                    // progress and rotation here. Clearing the flag keeps later rebinds and
                    // resumes from replaying the progress animation.
                    if (started && needsRefresh) {
                        needsRefresh = false;
                        ((SunMoonBinding) binding).sunMoon.startProgressAnimation();
                        ((SunMoonBinding) binding).sunMoon.startRotation();
                    }
                }
            }
        }
    }
}
