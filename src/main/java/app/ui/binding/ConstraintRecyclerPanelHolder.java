/*
 * Keeps a ConstraintLayout root together with its RecyclerView for a panel; the root is what
 * getRoot hands out, and the list remains reachable as a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerPanelHolder implements ViewBinding {

    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public ConstraintRecyclerPanelHolder(ConstraintLayout layout, RecyclerView recyclerView) {
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
