/*
 * Keeps a ConstraintLayout root and a FrameLayout for a sheet layout; getRoot gives back the root,
 * and the frame stays available as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameSheetHolder implements ViewBinding {

    public final ConstraintLayout layout;
    public final FrameLayout frame;

    public ConstraintFrameSheetHolder(ConstraintLayout layout, FrameLayout frame) {
        this.layout = layout;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
