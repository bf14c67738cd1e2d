/*
 * Exposes a layout of one chart, one paged recycler list and one text view under several field
 * names. chart, chartView and tempView all hold the same WeatherHoursChartView, and itemList,
 * recycler and recyclerView hold the same PagerRecyclerView. The constructor fills them from those
 * three views plus the root, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.WeatherHoursChartView;

/** Binding of R.layout.dl: the views its callers reach, handed over by the inflating code. */
public final class DailyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final WeatherHoursChartView chart;
    public final WeatherHoursChartView chartView;
    public final PagerRecyclerView itemList;
    public final PagerRecyclerView recycler;
    public final PagerRecyclerView recyclerView;
    public final WeatherHoursChartView tempView;
    public final AndTextView textView;

    public DailyBinding(ConstraintLayout root, WeatherHoursChartView chart, PagerRecyclerView itemList, AndTextView textView) {
        this.root = root;
        this.chart = chart;
        this.chartView = chart;
        this.itemList = itemList;
        this.recycler = itemList;
        this.recyclerView = itemList;
        this.tempView = chart;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
