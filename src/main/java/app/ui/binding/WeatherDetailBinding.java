/*
 * Gives a detail page's code its views: background and blur images; back, menu, pin and search
 * icons; a clock and a location name; an overlay; and a RecyclerView, a CoordinatorLayout and a
 * CustomSwipeRefreshLayout. It is built once per inflation by a single constructor call, and
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.CustomSwipeRefreshLayout;

/** Binding of R.layout.d7: the views its callers reach, handed over by the inflating code. */
public final class WeatherDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final ImageView backgroundImage;
    public final ImageView blurBackground;
    public final AndTextClock clock;
    public final CoordinatorLayout coordinatorLayout;
    public final AndTextView locationName;
    public final ImageView menuIcon;
    public final View overlay;
    public final ImageView pinIcon;
    public final RecyclerView recyclerView;
    public final ImageView searchIcon;
    public final CustomSwipeRefreshLayout swipeRefresh;

    /**
     * Fields are filled by position: view6 becomes blurBackground, view9 swipeRefresh and view10
     * locationName. Six ImageView parameters come in a row (backIcon, backgroundImage, menuIcon,
     * pinIcon, searchIcon, view6), so the inflating code must pass them in exactly this order,
     * because the compiler cannot catch a swap among them.
     */
    public WeatherDetailBinding(ConstraintLayout root, ImageView backIcon, ImageView backgroundImage, ImageView menuIcon, ImageView pinIcon, ImageView searchIcon, ImageView view6, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, CustomSwipeRefreshLayout view9, AndTextView view10, AndTextClock clock, View overlay, View view13) {
        this.root = root;
        this.backIcon = backIcon;
        this.backgroundImage = backgroundImage;
        this.blurBackground = view6;
        this.clock = clock;
        this.coordinatorLayout = coordinatorLayout;
        this.locationName = view10;
        this.menuIcon = menuIcon;
        // overlay is kept as a plain View, so only View methods are available on it without a
        // cast.
        this.overlay = overlay;
        this.pinIcon = pinIcon;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.swipeRefresh = view9;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
