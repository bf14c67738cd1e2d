/*
 * Exposes a tabbed page under a ConstraintLayout root: images, a progress bar, a TabLayout, a
 * toolbar, a shadow view and a ViewPager2. The constructor fills every field once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding of R.layout.cs: the views its callers reach, handed over by the inflating code. */
public final class TabBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backgroundImage;
    public final ImageView navButton;
    public final ViewPager2 pager;
    public final View shadowView;
    public final Toolbar toolbar;
    /**
     * pager and viewPager hold the same ViewPager2, so an adapter or page change made through one
     * name shows through the other.
     */
    public final ViewPager2 viewPager;
    public final ProgressBar progress;
    public final TabLayout tabs;

    /**
     * navButton comes first and view2 second, and view2 becomes backgroundImage. Both are
     * ImageView, so only their positions tell them apart. view5 becomes tabs.
     */
    public TabBinding(ConstraintLayout root, ImageView navButton, ImageView view2, SwitchCompat view3, ProgressBar progress, TabLayout view5, Toolbar toolbar, View shadowView, ViewPager2 pager) {
        this.root = root;
        this.backgroundImage = view2;
        this.navButton = navButton;
        this.pager = pager;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
        this.viewPager = pager;
        this.progress = progress;
        this.tabs = view5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
