package app.ads;

import androidx.recyclerview.widget.q_2;

public final class ItemDiffCallback<T> extends q_2.e_2<T> {
    public ItemDiffCallback() {
    }

    @Override
    public final void a(Object first, Object second) {
    }

    @Override
    public final void b(Object first, Object second) {
    }
}
