/*
 * Pairs a RelativeLayout root with a RecyclerView inside it; getRoot returns the layout, and the
 * list is reached through recyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeRecyclerHolder implements ViewBinding {

    public final RelativeLayout layout;
    public final RecyclerView recyclerView;

    public RelativeRecyclerHolder(RelativeLayout layout, RecyclerView recyclerView) {
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
