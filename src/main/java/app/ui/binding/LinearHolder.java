package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.ViewBinding;

public final class LinearHolder implements ViewBinding {

    public final LinearLayout root;

    public LinearHolder(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRootView() {
        return this.root;
    }
}
