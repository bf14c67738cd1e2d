/*
 * Keeps the header of a daily forecast holder aligned with its horizontally scrolled list by
 * translating the header against the scroll offset. With the days-chart flag on, the shift also
 * adds the amount by which the computed content width exceeds the screen width. Any failure is
 * reported to Crashlytics and swallowed, so scrolling continues.
 */
package app.weather.ui3;

import errors.ExceptionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import android.view.View;

import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HourlyBinding;
import features.AppFeatures;
import extensions.ContextProvider;

import java.util.List;

/** 用户滑动后同步日期标签的位置。 */
public final class ForecastScrollListener extends RecyclerView.OnScrollListener {
    public final DailyForecastHolder host;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        DailyForecastHolder holder = host;
        try {

                if (AppFeatures.DaysChartFlag.isEnabled()) {
                    View header = ((HourlyBinding) holder.binding).header;

                    int counts = 0;
                    // Negated so the header moves with the content as the scroll offset grows.
                    float offsetX = (-((float) recyclerView.computeHorizontalScrollOffset()));

                    //获取总共多少个
                    List<DailyForecastsItemModel> list = holder.chartAdapter.getCurrentList();
                    // A null list counts as zero items.
                    if (list != null) {
                        counts = list.size();
                    }
                    // Example: with a scroll offset of 100, a computed width of 1500 and a
                    // 1080-pixel screen, the translation is -100 + 420 = 320.
                    int widths = holder.calculateItemWidth(counts);

                    float demigration = widths - ContextProvider.get(holder).getResources().getDisplayMetrics().widthPixels;
                    header.setTranslationX(offsetX + demigration);
                } else {
                    ((HourlyBinding) holder.binding).header.setTranslationX(-((float) recyclerView.computeHorizontalScrollOffset()));
                }

        } catch (Throwable e1) {
            // Reporting is two independent steps, each in its own try, so a failing Crashlytics
            // call cannot throw out of onScrolled. The submitted task carries the milliseconds
            // since the Crashlytics core started.
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            try {
                CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                controller.backgroundWorker.submit(new ReportTask(controller, timestamp, message));
            } catch (Throwable e) {
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(e1);
            } catch (Throwable e) {
            }
        }
    }

    public ForecastScrollListener(DailyForecastHolder host) {
        super();
        this.host = host;
    }
}
