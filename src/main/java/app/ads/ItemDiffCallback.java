package app.ads;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public ItemDiffCallback() {
    }

    @Override
    public final void a(Object first, Object second) {
    }

    @Override
    public final void b(Object first, Object second) {
    }
}
