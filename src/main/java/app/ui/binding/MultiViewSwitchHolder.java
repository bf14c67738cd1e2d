/*
 * Holds a view group, three child views, one AppCompatTextView and a kind. getRoot casts the group
 * by kind: 0 means a ConstraintLayout, and any other value means a RelativeLayout. The caller must
 * pair each kind with the matching group type, or the cast throws.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiViewSwitchHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final View view;
    public final View text;
    public final View auxView;
    public final androidx.appcompat.widget.AppCompatTextView auxViewTwo;

    public MultiViewSwitchHolder(ViewGroup group, View view, View text, View auxView, androidx.appcompat.widget.AppCompatTextView auxViewTwo, int kind) {
        this.kind = kind;
        this.group = group;
        this.view = view;
        this.text = text;
        this.auxView = auxView;
        this.auxViewTwo = auxViewTwo;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                ConstraintLayout layout = (ConstraintLayout) this.group;
                return layout;
            default:
                RelativeLayout layout2 = (RelativeLayout) this.group;
                return layout2;
        }
    }

}
