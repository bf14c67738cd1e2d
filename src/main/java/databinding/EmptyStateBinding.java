package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class EmptyStateBinding implements ViewBinding {

    public final View root;
    public final View contentView;
    public final View emptyView;
    public final View loadingView;
    public final View recyclerView;

    public EmptyStateBinding(View root, View contentView, View emptyView, View loadingView, View recyclerView) {
        this.root = root;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
