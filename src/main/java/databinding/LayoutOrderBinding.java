/*
 * Holds the views of a screen made of a toolbar, a back button and a list, which the inflating
 * code passes in; getRoot returns the ConstraintLayout at the top.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.cp: the views its callers reach, handed over by the inflating code. */
public final class LayoutOrderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Each kept argument is stored in the field of the same name.
     */
    public LayoutOrderBinding(ConstraintLayout root, FrameLayout view1, ImageView backButton, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
