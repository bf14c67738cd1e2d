/*
 * RecyclerView view holder whose item view is a FrameLayout container, adding no per-item state.
 */
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE_ACCESSOR = 0;

    public ContainerViewHolder(FrameLayout container) {
        super(container);
    }
}
