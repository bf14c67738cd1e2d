/*
 * Scroll listener that keeps a chart view in an hourly holder's binding lined up with a
 * horizontally scrolled list by setting the chart's translation from the list's scroll offset.
 * With the days chart flag on, the translation also adds the total width of all items, minus the
 * screen width, plus a fixed 24 dp pad. With the flag off, the chart just moves opposite to the
 * scroll. Any failure is caught and reported to Firebase Crashlytics instead of escaping the
 * scroll callback.
 */
package app.weather.ui3;

import android.content.Context;
import android.view.View;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DailyBinding;
import app.weather.ui.HourlyForecastAdapter3;
import checks.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import features.AppFeatures;
import errors.ExceptionUtils;
import app.ads.DensityUtils;
import extensions.ContextProvider;

import java.util.List;
import java.util.Objects;

public final class HourlyScrollListener extends RecyclerView.OnScrollListener {
    public final HourlyForecastHolder fragment;
    public final HourlyForecastAdapter3 adapterData;
    /**
     * The 24 dp pad is converted to pixels once in the constructor and is used only in the flagged
     * branch.
     */
    public final int offsetPx;

    public HourlyScrollListener(HourlyForecastHolder fragment, HourlyForecastAdapter3 adapterData) {
        super();
        this.fragment = fragment;
        this.adapterData = adapterData;
        Context context = ContextProvider.from(fragment);
        float offsetDp = 24f;
        offsetPx = DensityUtils.dpToPx(context, offsetDp);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        String recyclerViewName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(recyclerView, recyclerViewName);
        HourlyForecastHolder fragment = this.fragment;
        HourlyForecastAdapter3 adapterData = this.adapterData;
        try {
            if (AppFeatures.DaysChartFlag.isEnabled()) {
                View chartView = ((DailyBinding) fragment.binding).chartView;
                // Negated so the chart moves left as the list content scrolls further right.
                float scrollOffset = -(float) recyclerView.computeHorizontalScrollOffset();
                List<ForecastsHourlyModel> hourlyModels = adapterData.hourlyModels;
                // Counts as zero items when the adapter has no models yet, which makes the content
                // width 0.
                int size = 0;
                if (hourlyModels != null) {
                    size = hourlyModels.size();
                }
                int viewType = HourlyForecastHolder.VIEW_TYPE;
                // Moves the chart with the scroll, offset by the total item width minus the screen width
                int contentWidth = size != 0 ? DensityUtils.dpToPx(fragment.itemView.getContext(), 58f) * size : 0;
                chartView.setTranslationX(scrollOffset + (contentWidth
                        - ContextProvider.from(fragment).getResources().getDisplayMetrics().widthPixels + offsetPx));
                return;
            }
            ((DailyBinding) fragment.binding).chartView.setTranslationX(-(float) recyclerView.computeHorizontalScrollOffset());
            return;
        } catch (Throwable t) {
            // Queues a task on the Crashlytics controller's worker that carries this message and
            // the milliseconds elapsed since the core's start time.
            String message = ExceptionUtils.concat("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(message, Preconditions.decode(""));
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(core);
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                controller.worker.submit(new ReportTask(controller, elapsed, message));
            } catch (Throwable ignored) {
            }
            Preconditions.decode("");
            try {
                // Reports the caught throwable itself; a failure here is also ignored, so nothing
                // thrown inside the outer try escapes onScrolled.
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable ignored) {
            }
            return;
        }
    }
}
