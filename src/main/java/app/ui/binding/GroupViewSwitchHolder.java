/*
 * Holds a view group, one child view and a kind that fixes the expected root type. Kinds 0 and 1
 * treat the group as a ConstraintLayout through getLayout; any other kind treats it as a
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GroupViewSwitchHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final View view;

    /**
     * Both branches cast to ConstraintLayout, so calling this with a RelativeLayout group throws,
     * whatever kind is set.
     */
    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 0:
                ConstraintLayout layout = (ConstraintLayout) this.group;
                return layout;
            default:
                ConstraintLayout layout2 = (ConstraintLayout) this.group;
                return layout2;
        }
    }

    public GroupViewSwitchHolder(ViewGroup group, View view, int kind) {
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.getLayout();
            case 1:
                return this.getLayout();
            default:
                // Other kinds skip getLayout, so only this branch accepts a RelativeLayout group.
                return (RelativeLayout) this.group;
        }
    }
}
