/*
 * Wraps a RelativeLayout with no bound children; getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeHolder implements ViewBinding {

    public final RelativeLayout root;

    public RelativeHolder(RelativeLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
