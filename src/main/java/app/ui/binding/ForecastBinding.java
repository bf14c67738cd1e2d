package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.cx: the views its callers reach, handed over by the inflating code. */
public final class ForecastBinding implements ViewBinding {

    public final View root;
    public final View adContainer;
    public final View backButton;
    public final View chartView;
    public final View durationText;
    public final View navigationBar;
    public final View summaryText;
    public final View toolbar;
    public final View weatherIcon;

    public ForecastBinding(View root, View view1, View backButton, View view3, View view4, View view5, View view6, View view7, View view8) {
        this.root = root;
        this.adContainer = null;
        this.backButton = backButton;
        this.chartView = null;
        this.durationText = null;
        this.navigationBar = null;
        this.summaryText = null;
        this.toolbar = null;
        this.weatherIcon = null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
