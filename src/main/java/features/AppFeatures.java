package features;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Switches for how the horizontal day/hour charts are laid out. {@link #daysChart} (also read as DaysChartFlag)
 * is on when the UI runs right-to-left: the cards then hand their lists to the charts reversed and move the chart
 * by the list's scroll offset measured from the right end.
 */
public final class AppFeatures {
    public static final AppFeatures daysChart = new AppFeatures();
    public static final AppFeatures DaysChartFlag = daysChart;

    private AppFeatures() {
    }

    public final boolean isEnabled() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
