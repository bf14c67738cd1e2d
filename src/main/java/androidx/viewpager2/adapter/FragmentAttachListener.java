/*
 * Layout listener that waits until its container has been attached to a parent, then removes
 * itself and asks the adapter to place the fragment into the holder. Removing itself first makes
 * placement happen once even if later layouts occur.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

public final class FragmentAttachListener implements View.OnLayoutChangeListener {

    public final FragmentStateAdapter adapter;

    public final FrameLayout container;

    public final ContainerViewHolder holder;

    public FragmentAttachListener(FragmentStateAdapter adapter, FrameLayout container, ContainerViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            adapter.placeFragmentInViewHolder(holder);
        }
    }
}
