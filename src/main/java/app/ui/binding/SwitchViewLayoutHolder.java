/*
 * Stores a ConstraintLayout with one child view and a kind number; getRoot delegates to getLayout,
 * so both return the same layout whatever the kind.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchViewLayoutHolder implements ViewBinding {

    public final int kind;
    public final ConstraintLayout layout;
    public final View view;

    public SwitchViewLayoutHolder(ConstraintLayout layout, View view, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.getLayout();
    }

    public final ConstraintLayout getLayout() {
        return this.layout;
    }
}
