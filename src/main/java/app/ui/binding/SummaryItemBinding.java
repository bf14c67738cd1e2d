package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class SummaryItemBinding implements ViewBinding {

    public final View root;

    public SummaryItemBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
