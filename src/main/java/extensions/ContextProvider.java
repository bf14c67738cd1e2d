package extensions;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * App helper (Kotlin extension property {@code ViewHolder.context}): the context of a list item's view.
 * from, contextOf, getContext, of and get are the same call under the names the tree uses.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext(RecyclerView.ViewHolder holder) {
        return holder.itemView.getContext();
    }

    public static Context from(RecyclerView.ViewHolder holder) {
        return getContext(holder);
    }

    public static Context contextOf(RecyclerView.ViewHolder holder) {
        return getContext(holder);
    }

    public static Context of(RecyclerView.ViewHolder holder) {
        return getContext(holder);
    }

    public static Context get(RecyclerView.ViewHolder holder) {
        return getContext(holder);
    }
}
