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

/** Binding of R.layout.cn: the views its callers reach, handed over by the inflating code. */
public final class WeatherViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View backgroundImage;
    public final ImageView contentView;
    public final ImageView errorView;
    public final ProgressBar loadingView;
    public final ImageView modeIcon;
    public final TabLayout overlayView;
    public final AndTextView titleText;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public WeatherViewBinding(ConstraintLayout root, ImageView backButton, ImageView contentView, ImageView errorView, ProgressBar loadingView, TabLayout overlayView, Toolbar toolbar, AndTextView titleText, View view8, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.backgroundImage = null;
        this.contentView = contentView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.modeIcon = backButton;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
