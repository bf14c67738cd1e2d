/*
 * Holds the root and four image views of the radar layout, all passed in by the code that inflated
 * it. getRoot hands back the root to the ViewBinding users.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.af: the views its callers reach, handed over by the inflating code. */
public final class RadarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView legendView;
    public final ImageView modeView;
    public final ImageView resetView;
    public final ImageView setView;

    /**
     * The sixth argument, a FrameLayout, is accepted but not stored, so callers cannot reach it
     * through this binding.
     */
    public RadarBinding(ConstraintLayout root, ImageView legendView, ImageView modeView, ImageView resetView, ImageView setView, FrameLayout view5) {
        this.root = root;
        this.legendView = legendView;
        this.modeView = modeView;
        this.resetView = resetView;
        this.setView = setView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
