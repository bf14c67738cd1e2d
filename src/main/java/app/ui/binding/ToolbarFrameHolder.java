/*
 * Holds a ConstraintLayout root with a FrameLayout and a MaterialToolbar inside it; getRoot
 * returns the layout, and the toolbar and frame are reached through their own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameHolder implements ViewBinding {

    public final ConstraintLayout layout;
    public final FrameLayout frame;
    public final MaterialToolbar toolbar;

    public ToolbarFrameHolder(ConstraintLayout layout, FrameLayout frame, MaterialToolbar toolbar) {
        this.layout = layout;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
