package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class WeatherDetailBinding3 implements ViewBinding {

    public final View root;
    public final View bannerContainer;
    public final View bannerLayout;
    public final View bannerPlaceholder;
    public final View navigationBar;

    public WeatherDetailBinding3(View root, View bannerContainer, View bannerLayout, View bannerPlaceholder, View navigationBar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bannerPlaceholder = bannerPlaceholder;
        this.navigationBar = navigationBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
