/*
 * Gives the main screen's code direct references to the parts of its layout: the ConstraintLayout
 * root, the DrawerLayout, a frame for page content, a frame for the drawer's content and a
 * bottom-sheet view. All fields are final and set once, so each new inflation of the layout needs
 * a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of MainActivity's layout (R.layout.ab): the drawer, the content frame, the drawer slot and the bottom sheet. */
public final class MainBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    public final FrameLayout drawerFrame;
    /**
     * Kept as a plain View, so only View methods are reachable on it without a cast.
     */
    public final View bottomSheet;

    public MainBinding(ConstraintLayout root, DrawerLayout drawerLayout, FrameLayout contentFrame, FrameLayout drawerFrame,
            View bottomSheet) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.drawerFrame = drawerFrame;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
