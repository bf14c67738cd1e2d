/*
 * Holds a wind page under a ConstraintLayout root: a chart view, two PagerRecyclerView lists, a
 * title, and one image exposed under three names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.ui.view.PagerRecyclerView;
import com.jaldafen.channel.forecast.live.weather.view.AWeatherWindChartView;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/** Binding of R.layout.ds: the views its callers reach, handed over by the inflating code. */
public final class WindPageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AWeatherWindChartView chartView;
    /**
     * scrollIndicator, toggleButton and toggleIcon all hold the single ImageView argument, so a
     * listener or drawable set through one name shows through the others.
     */
    public final ImageView scrollIndicator;
    public final PagerRecyclerView timeList;
    public final AndTextView titleView;
    public final ImageView toggleButton;
    public final ImageView toggleIcon;
    public final PagerRecyclerView windList;

    /**
     * timeList and windList are both PagerRecyclerView, so the third and fourth arguments must not
     * be swapped. chartView is passed last, even though it is declared first among the fields.
     */
    public WindPageBinding(ConstraintLayout root, ImageView scrollIndicator, PagerRecyclerView timeList, PagerRecyclerView windList, AndTextView titleView, AWeatherWindChartView chartView) {
        this.root = root;
        this.chartView = chartView;
        this.scrollIndicator = scrollIndicator;
        this.timeList = timeList;
        this.titleView = titleView;
        this.toggleButton = scrollIndicator;
        this.toggleIcon = scrollIndicator;
        this.windList = windList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
