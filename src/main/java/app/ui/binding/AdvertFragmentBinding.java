/*
 * Holds the views of one inflated screen layout as final fields, so callers reach them without
 * lookups. The inflating code supplies every view to the constructor, which only stores them, and
 * getRoot returns the top view. Nothing is looked up or checked here, so a null passed in stays
 * null in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

/** Binding of R.layout.d6: the views its callers reach, handed over by the inflating code. */
public final class AdvertFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout adContainer;
    public final ImageView closeButton;
    public final ProgressWheel errorView;
    public final View loadingView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public AdvertFragmentBinding(ConstraintLayout root, ImageView closeButton, ProgressWheel errorView, TabLayout tabLayout, Toolbar toolbar, View loadingView, ViewPager2 viewPager) {
        this.root = root;
        // adContainer is not a separate view. It is the same ConstraintLayout object as root, so
        // anything done through either field acts on the whole layout.
        this.adContainer = root;
        this.closeButton = closeButton;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
