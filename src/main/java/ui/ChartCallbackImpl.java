package ui;

import app.weather.ui2.MinuteCastFragment;

import com.jaldafen.channel.forecast.live.weather.view.MinuteCastChartView;

/** MinuteCastFragment's callback to its chart: lets the chart reach the fragment's binding (the weather icon of the hovered minute). */
public final class ChartCallbackImpl implements MinuteCastChartView.ChartCallback {
    public final MinuteCastFragment fragment;

    public ChartCallbackImpl(MinuteCastFragment fragment) {
        this.fragment = fragment;
    }
}
