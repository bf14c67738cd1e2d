package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of a layout not named by the callers: the views its callers reach, handed over by the inflating code. */
public final class LoadingBinding implements ViewBinding {

    public final View root;
    public final View contentView;
    public final View loadingView;

    public LoadingBinding(View root, View contentView, View loadingView) {
        this.root = root;
        this.contentView = contentView;
        this.loadingView = loadingView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
