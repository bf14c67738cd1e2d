package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
/* These are views of the location detail layout (R.layout.ck) that the banner step reaches (LoadBannerAdAction): the list
 * shown and the progress bar hidden once the page is ready, the banner's frame and the navigation bar under it. The
 * layout's binding, LocationDetailBinding, extends this class, so the fragment's binding is this one too. */
public class WeatherDetailBinding3 implements ViewBinding {

    public final View root;
    public final FrameLayout bannerContainer;
    public final View bannerLayout;
    public final View bannerPlaceholder;
    public final NavigationBarView navigationBar;

    public WeatherDetailBinding3(View root, FrameLayout bannerContainer, View bannerLayout, View bannerPlaceholder, NavigationBarView navigationBar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bannerPlaceholder = bannerPlaceholder;
        this.navigationBar = navigationBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
