/*
 * Holds three views: the root ConstraintLayout that getRoot returns, the back icon and the
 * toolbar. The FrameLayout given as the third constructor argument is not stored, so no caller can
 * reach it through this binding.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.d9: the views its callers reach, handed over by the inflating code. */
public final class ToolbarPageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Toolbar toolbar;

    public ToolbarPageBinding(ConstraintLayout root, ImageView backIcon, FrameLayout view2, Toolbar toolbar) {
        this.root = root;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
