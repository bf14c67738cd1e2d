/*
 * Holds a view group, one child view and a kind that fixes the group's expected type. getRoot
 * casts the group to ConstraintLayout for kind 0 and to RelativeLayout for any other kind, so the
 * caller must pass a kind that matches the group it supplies.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GroupSwitchHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final View view;

    public GroupSwitchHolder(ViewGroup group, View view, int kind) {
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                ViewGroup group = this.group;
                ConstraintLayout layout = (ConstraintLayout) group;
                return layout;
            default:
                ViewGroup group2 = this.group;
                RelativeLayout layout2 = (RelativeLayout) group2;
                return layout2;
        }
    }
}
