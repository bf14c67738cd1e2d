package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

/**
 * Binding of R.layout.cn (the daily detail page of DailyDetailFragment2). The ids' order follows the layout's names:
 * f_ the blurred day background, m1 the back arrow, n3 the background-mode icon, t0 the progress bar, ww the day tabs,
 * y6 the toolbar, a2n the title, a4f the dimming overlay over the background, a4m the day pager.
 */
public final class WeatherViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backgroundImage;
    public final ImageView backButton;
    public final ImageView modeIcon;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AndTextView titleText;
    public final View overlayView;
    public final ViewPager2 viewPager;

    public WeatherViewBinding(ConstraintLayout root, ImageView backgroundImage, ImageView backButton, ImageView modeIcon, ProgressBar progressBar, TabLayout tabLayout, Toolbar toolbar, AndTextView titleText, View overlayView, ViewPager2 viewPager) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.modeIcon = modeIcon;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
