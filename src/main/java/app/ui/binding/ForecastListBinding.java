/*
 * Holds the views of one inflated screen as final fields that callers read directly, with getRoot
 * returning the root container; the constructor takes each view already found by the inflating
 * code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of R.layout.d4: the views its callers reach, handed over by the inflating code. */
public final class ForecastListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final RecyclerView settingsList;
    public final Toolbar toolbar;

    public ForecastListBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        // settingsList is the same RecyclerView as recyclerView, so an adapter or visibility
        // change made through either name acts on the one list.
        this.settingsList = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
