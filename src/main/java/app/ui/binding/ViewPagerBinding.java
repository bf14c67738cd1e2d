/*
 * Holds a pager screen under a ConstraintLayout root: a CircleIndicator3 and a ViewPager2, each
 * one reachable under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import me.relex.circleindicator.CircleIndicator3;

/** Binding of R.layout.cw: the views its callers reach, handed over by the inflating code. */
public final class ViewPagerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CircleIndicator3 indicator;
    /**
     * indicator and indicatorView both point to the one indicator passed in, and pager and
     * viewPager likewise share the pager. Either name reaches the same object, so state set
     * through one is seen through the other.
     */
    public final CircleIndicator3 indicatorView;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(ConstraintLayout root, CircleIndicator3 indicator, FrameLayout view2, ViewPager2 pager) {
        this.root = root;
        this.indicator = indicator;
        this.indicatorView = indicator;
        this.pager = pager;
        this.viewPager = pager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
