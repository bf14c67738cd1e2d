/*
 * Keeps the views of one inflated section as final fields for its callers, with getRoot returning
 * the root. Six views are passed in. dailyList feeds most of the PagerRecyclerView names,
 * emptyView feeds every ImageView name, and header feeds both text names, so the many fields
 * resolve to few objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherDaysChartView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.di: the views its callers reach, handed over by the inflating code. */
public final class HourlyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final PagerRecyclerView dailyList;
    public final PagerRecyclerView dailyPager;
    public final PagerRecyclerView dailyStrip;
    public final ImageView emptyView;
    public final AndTextView header;
    public final PagerRecyclerView hourlyList;
    public final PagerRecyclerView hourlyPager;
    public final AndTextView moreButton;
    public final PagerRecyclerView pagerRecyclerView;
    public final PagerRecyclerView recyclerView;
    public final ImageView statusIcon;
    public final ImageView unitToggle;
    public final AWeatherDaysChartView chartView;

    public HourlyBinding(ConstraintLayout root, ImageView emptyView, PagerRecyclerView dailyList, PagerRecyclerView dailyPager, AndTextView header, AWeatherDaysChartView view5) {
        this.root = root;
        this.dailyList = dailyList;
        // dailyPager is the one pager field with its own view; every other PagerRecyclerView
        // field, the hourly ones included, points at dailyList.
        this.dailyPager = dailyPager;
        this.dailyStrip = dailyList;
        this.emptyView = emptyView;
        this.header = header;
        this.hourlyList = dailyList;
        this.hourlyPager = dailyList;
        // moreButton is the header text view, and both statusIcon and unitToggle below are the
        // emptyView image.
        this.moreButton = header;
        this.pagerRecyclerView = dailyList;
        this.recyclerView = dailyList;
        this.statusIcon = emptyView;
        this.unitToggle = emptyView;
        // chartView takes the last constructor argument, the days chart view.
        this.chartView = view5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
