package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class NavigationViewBinding implements ViewBinding {

    public final View root;
    public final View backgroundView;
    public final View recyclerView;

    public NavigationViewBinding(View root, View backgroundView, View recyclerView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
