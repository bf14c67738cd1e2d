/*
 * Stores a ConstraintLayout, one child view and a kind number chosen by the caller. getRoot
 * delegates to getLayout on every branch, and every branch of getLayout returns the stored layout,
 * so kinds 0, 1 and any other value all yield the same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewSwitchHolder implements ViewBinding {

    public final int kind;
    public final ConstraintLayout layout;
    public final View view;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.getLayout();
            case 1:
                return this.getLayout();
            default:
                return this.getLayout();
        }
    }

    /**
     * No cast is involved here, so any kind value is accepted without risk of a type error.
     */
    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 0:
                ConstraintLayout layout = this.layout;
                return layout;
            case 1:
                ConstraintLayout layout2 = this.layout;
                return layout2;
            default:
                ConstraintLayout layout3 = this.layout;
                return layout3;
        }
    }

    public ConstraintViewSwitchHolder(ConstraintLayout layout, View view, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.view = view;
    }

}
