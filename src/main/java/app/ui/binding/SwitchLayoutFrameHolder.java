/*
 * Keeps a ConstraintLayout, a FrameLayout and a kind number given by the caller; getRoot returns
 * the ConstraintLayout directly, the same root for any kind value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchLayoutFrameHolder implements ViewBinding {

    public final int kind;
    public final ConstraintLayout layout;
    public final FrameLayout frame;

    public SwitchLayoutFrameHolder(ConstraintLayout layout, FrameLayout frame, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
