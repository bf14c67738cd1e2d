/*
 * Wraps the root, a divider and a headline view of an inflated row, with one constructor for each
 * of two layouts. divider and headline are typed as plain View so that either layout's concrete
 * widgets fit, and callers must cast them to use anything beyond View.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

/** Binding of R.layout.de, R.layout.e8: the views its callers reach, handed over by the inflating code. */
public final class HeadlineItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View divider;
    public final View headline;

    /**
     * Used when the divider is an XFrameLayout and the headline an XFrameLayoutWrapper.
     */
    public HeadlineItemBinding(ConstraintLayout root, XFrameLayout divider, XFrameLayoutWrapper headline, int kind) {
        this.root = root;
        this.divider = divider;
        this.headline = headline;
    }

    /**
     * Used when the headline is an AndTextView and the divider may be any View.
     */
    public HeadlineItemBinding(ConstraintLayout root, View divider, AndTextView headline, int kind) {
        this.root = root;
        this.divider = divider;
        this.headline = headline;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
