/*
 * Holds the views of a detail screen inflated from either of two layouts, with one constructor
 * each, and also passes some of them up to WeatherDetailBinding3. The second name set
 * (bannerContainer, backIcon, navigationBar, recyclerView) always points at the same objects as
 * contentView, navIcon, the navigation view and alertList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of R.layout.ck, R.layout.fragment_location_detail: the views its callers reach, handed over by the inflating code. */
public final class LocationDetailBinding extends WeatherDetailBinding3 {

    public final ConstraintLayout root;
    public final RecyclerView alertList;
    public final FrameLayout contentView;
    public final ImageView navIcon;
    public final AndTextView titleText;
    public final Toolbar toolbar;
    public final ImageView backgroundView;
    /** The same views under the names of R.layout.fragment_location_detail's ids (LocationDetailFragment2 reads these). */
    public final FrameLayout bannerContainer;
    public final ImageView backIcon;
    public final NavigationBarView navigationBar;
    public final RecyclerView recyclerView;

    public LocationDetailBinding(ConstraintLayout root, FrameLayout contentView, ImageView navIcon, NavigationBarView view3, RecyclerView alertList, Toolbar toolbar) {
        // This constructor has no ProgressBar or title text, so it hands null upward in the
        // progress slot and leaves titleText null.
        super(root, contentView, alertList, null, view3);
        this.root = root;
        this.alertList = alertList;
        this.contentView = contentView;
        this.navIcon = navIcon;
        this.titleText = null;
        this.toolbar = toolbar;
        // backgroundView falls back to navIcon here, so both names reach the one image.
        this.backgroundView = navIcon;
        this.bannerContainer = contentView;
        this.backIcon = navIcon;
        this.navigationBar = view3;
        this.recyclerView = alertList;
    }

    /**
     * This constructor serves the longer layout: a separate background image, a ProgressBar that
     * goes only to the superclass, and a title text.
     */
    public LocationDetailBinding(ConstraintLayout root, FrameLayout contentView, ImageView navIcon, ImageView backgroundView, NavigationBarView view4, ProgressBar view5, RecyclerView alertList, Toolbar toolbar, AndTextView titleText) {
        super(root, contentView, alertList, view5, view4);
        this.root = root;
        this.alertList = alertList;
        this.contentView = contentView;
        this.navIcon = navIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.backgroundView = backgroundView;
        this.bannerContainer = contentView;
        this.backIcon = navIcon;
        this.navigationBar = view4;
        this.recyclerView = alertList;
    }

    /**
     * getRoot is overridden and final here, returning this class's own root field, which both
     * constructors set to the same root they pass upward.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
