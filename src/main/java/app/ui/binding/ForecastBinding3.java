/*
 * Holds the views of a screen with a map container, a play button, a timeline SeekBar, layer tabs
 * and a loading indicator with its text. It also has error, title, layer-title and time texts, a
 * controls panel and a background view. The constructor stores each view once, and getRoot returns
 * the ConstraintLayout. Three SeekBar fields name one widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.avi.AVLoadingIndicatorView;

/** Binding of R.layout.dc: the views its callers reach, handed over by the inflating code. */
public final class ForecastBinding3 implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View backgroundView;
    public final ConstraintLayout controlsPanel;
    public final AndTextView errorText;
    public final TabLayout layerTabs;
    public final AndTextView layerTitleText;
    public final AVLoadingIndicatorView loadingIndicator;
    public final TextView loadingText;
    public final FrameLayout mapContainer;
    public final ImageView menuButton;
    public final ImageView playButton;
    public final SeekBar progressBar;
    public final SeekBar seekBar;
    public final TextView timeText;
    public final SeekBar timelineSeekBar;
    public final AndTextView titleText;
    public final Toolbar toolbar;

    /**
     * The loading indicator comes right after the root. The tab layout arrives as view8, between
     * the timeline SeekBar and the toolbar. TextView and AndTextView arguments alternate near the
     * end, so the argument order must match this list exactly.
     */
    public ForecastBinding3(ConstraintLayout root, AVLoadingIndicatorView loadingIndicator, ImageView backButton, ImageView menuButton, ConstraintLayout controlsPanel, ImageView playButton, FrameLayout mapContainer, SeekBar timelineSeekBar, TabLayout view8, Toolbar toolbar, AndTextView titleText, TextView loadingText, AndTextView errorText, AndTextView layerTitleText, TextView timeText, View backgroundView) {
        this.root = root;
        this.backButton = backButton;
        this.backgroundView = backgroundView;
        this.controlsPanel = controlsPanel;
        this.errorText = errorText;
        this.layerTabs = view8;
        this.layerTitleText = layerTitleText;
        this.loadingIndicator = loadingIndicator;
        this.loadingText = loadingText;
        this.mapContainer = mapContainer;
        this.menuButton = menuButton;
        this.playButton = playButton;
        // progressBar, seekBar and timelineSeekBar all hold the same SeekBar. A change listener
        // set through one replaces a listener set through another, and progress or max set under
        // any name is seen under all three.
        this.progressBar = timelineSeekBar;
        this.seekBar = timelineSeekBar;
        this.timeText = timeText;
        this.timelineSeekBar = timelineSeekBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
