/*
 * Holds a FrameLayout and a second view group, with kind telling which of them is the root. The
 * ConstraintLayout constructor sets kind 1 and getRoot returns that layout; the two-FrameLayout
 * constructor sets kind 0 and getRoot returns the first frame.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOrGroupHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup group;
    public final FrameLayout frame;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.frame;
            default:
                ConstraintLayout layout = (ConstraintLayout) this.group;
                return layout;
        }
    }

    public FrameOrGroupHolder(ConstraintLayout layout, FrameLayout frame) {
        this.kind = 1;
        this.group = layout;
        this.frame = frame;
    }

    /**
     * Here the frame passed first is the root, while the second FrameLayout is only kept in group.
     */
    public FrameOrGroupHolder(FrameLayout movedFrame, FrameLayout wrapper) {
        this.kind = 0;
        this.frame = movedFrame;
        this.group = wrapper;
    }

}
