/*
 * Wraps a LinearLayout that has no bound children; getRoot simply returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearHolder implements ViewBinding {

    public final LinearLayout root;

    public LinearHolder(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
