/*
 * Holds a ConstraintLayout root with one child view and one AppCompatTextView, plus a kind number
 * passed in by the caller. getRoot goes through getLayout, so both return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewExtraHolder implements ViewBinding {

    public final int kind;
    public final ConstraintLayout layout;
    public final View view;
    public final androidx.appcompat.widget.AppCompatTextView extra;

    @Override
    public final View getRoot() {
        // Every kind leads to getLayout, and getLayout returns the same field on each branch, so
        // the root is the stored layout whatever kind holds.
        switch (this.kind) {
            case 0:
                return this.getLayout();
            default:
                return this.getLayout();
        }
    }

    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 0:
                ConstraintLayout layout = this.layout;
                return layout;
            default:
                ConstraintLayout layout2 = this.layout;
                return layout2;
        }
    }

    public ConstraintViewExtraHolder(ConstraintLayout layout, View view, androidx.appcompat.widget.AppCompatTextView extra, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.view = view;
        this.extra = extra;
    }

}
