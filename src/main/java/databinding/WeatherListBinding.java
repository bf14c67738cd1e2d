/*
 * Holds the views of a list screen: a toolbar, a back icon, a frame for ads, a navigation bar and
 * a RecyclerView. The inflating code passes them in, and getRoot returns the ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of R.layout.da: the views its callers reach, handed over by the inflating code. */
public final class WeatherListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backIcon;
    /**
     * loadingView and navigationBar point to the same NavigationBarView, so anything changed
     * through either field shows in the other.
     */
    public final NavigationBarView loadingView;
    public final NavigationBarView navigationBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Each stored field takes the argument of the same name, except navigationBar, which takes
     * loadingView.
     */
    public WeatherListBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backIcon, NavigationBarView loadingView, ProgressBar view4, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.loadingView = loadingView;
        this.navigationBar = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
