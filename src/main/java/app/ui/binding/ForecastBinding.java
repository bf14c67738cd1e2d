/*
 * Holds the views of a screen layout so screen code reaches them without lookups. The layout has a
 * toolbar, a back button, a weather icon, a MinuteCastChartView chart, duration and summary texts,
 * a navigation bar and a FrameLayout ad container. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.MinuteCastChartView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of R.layout.cx: the views its callers reach, handed over by the inflating code. */
public final class ForecastBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final MinuteCastChartView chartView;
    public final AndTextView durationText;
    public final NavigationBarView navigationBar;
    public final AndTextView summaryText;
    public final Toolbar toolbar;
    public final ImageView weatherIcon;

    /**
     * Arguments follow a fixed order: the container and images first, then the chart, navigation
     * bar and toolbar, then the two texts. durationText comes before summaryText, and both share a
     * type, so swapping them still compiles.
     */
    public ForecastBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, ImageView weatherIcon, MinuteCastChartView chartView, NavigationBarView navigationBar, Toolbar toolbar, AndTextView durationText, AndTextView summaryText) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.chartView = chartView;
        this.durationText = durationText;
        this.navigationBar = navigationBar;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.weatherIcon = weatherIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
