package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.df: the views its callers reach, handed over by the inflating code. */
public final class LayoutOnlyBinding implements ViewBinding {

    public final ConstraintLayout root;

    public LayoutOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
