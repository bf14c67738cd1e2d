/*
 * Keeps the views of one inflated screen as final fields that callers read directly, with getRoot
 * returning the root container; every field except content takes its own constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;

/** Binding of R.layout.cl: the views its callers reach, handed over by the inflating code. */
public final class IndicesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final ConstraintLayout content;
    public final NavigationBarView navigationBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The argument order differs from the field order, since bannerContainer comes before
     * backButton, so callers must pass the views in this order.
     */
    public IndicesBinding(ConstraintLayout root, FrameLayout bannerContainer, ImageView backButton, NavigationBarView navigationBar, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        // content is the root itself, not a child view, so changes made through content apply to
        // the whole screen.
        this.content = root;
        this.navigationBar = navigationBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
