/*
 * Keeps a wind chart page in step with its horizontal RecyclerView. On each scroll it moves the
 * binding's scroll indicator by the negated list scroll offset, adding a chart-width correction
 * when the daysChart feature is enabled. It then forwards the same dx and dy to the chart view.
 * Any Throwable is caught and reported to Firebase Crashlytics as a log entry plus the recorded
 * exception, so a scroll failure does not escape the listener.
 */
package app.weather.ui3;

import android.view.View;

import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WindPageBinding;
import checks.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import errors.ExceptionUtils;
import features.AppFeatures;
import extensions.ContextProvider;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import java.util.ArrayList;
import java.util.Objects;

public final class ForecastScrollListener2 extends RecyclerView.OnScrollListener {
    public final WindChartPresenter adapter;

    public ForecastScrollListener2(WindChartPresenter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Preconditions.checkParameterNotNull(recyclerView, Preconditions.decode(""));
        WindChartPresenter adapter = this.adapter;
        try {
            AppFeatures daysChart = AppFeatures.daysChart;
            // Keep the indicator in step with the list's horizontal scroll position.
            if (daysChart.isEnabled()) {
                View scrollIndicator = ((WindPageBinding) adapter.binding).scrollIndicator;
                // The offset is negated so the indicator moves opposite to the content as the list
                // scrolls right.
                float offset = -((float) recyclerView.computeHorizontalScrollOffset());
                ForecastsDailyModel dailyForecast = adapter.dailyForecasts;
                ArrayList<DailyForecastsItemModel> items;
                int size;
                // With no daily forecast or no item list, the day count falls back to 0, so
                // computeChartWidth is still called with a defined value.
                if (dailyForecast != null && (items = dailyForecast.dailyForecasts) != null) {
                    size = items.size();
                } else {
                    size = 0;
                }
                // Example: a scroll offset of 300, a chart width of 1500 and a screen 1080 pixels
                // wide give -300 + (1500 - 1080) = 120, so the indicator sits at +120 px.
                scrollIndicator.setTranslationX(offset + (adapter.computeChartWidth(size) - ContextProvider.from(adapter).getResources().getDisplayMetrics().widthPixels));
            } else {
                ((WindPageBinding) adapter.binding).scrollIndicator.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
            }
            if (daysChart.isEnabled()) {
                ((WindPageBinding) adapter.binding).chartView.scrollBy(i, i2);
            } else {
                ((WindPageBinding) adapter.binding).chartView.scrollBy(i, i2);
            }
        } catch (Throwable err) {
            // Each Crashlytics call below sits in its own try block, so a failure while logging
            // the message does not stop the exception from being recorded.
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkParameterNotNull(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().core;
                Objects.requireNonNull(appSession);
                // Queues a log entry on the controller's worker, stamped with the milliseconds
                // elapsed since the core's startTime.
                appSession.controller.worker.submit(new ReportTask(appSession.controller, System.currentTimeMillis() - appSession.startTime, message));
            }
            catch (Throwable th) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
            catch (Throwable th2) {
            }
        }
    }
}
