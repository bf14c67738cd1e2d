/*
 * Reports every pair as different items with different contents, so DiffUtil treats each list
 * update as removals and insertions.
 */
package app.ads;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public ItemDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(T first, T second) {
        return false;
    }

    @Override
    public final boolean areItemsTheSame(T first, T second) {
        return false;
    }
}
