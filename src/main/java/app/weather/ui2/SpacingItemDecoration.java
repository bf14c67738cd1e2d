/*
 * Item decoration that gives only the adapter's last item a 16dp bottom offset and leaves every
 * other item with zero offsets.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import app.ads.DensityUtils;

// Adds bottom spacing below the last item.
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(outRect, "");
        Preconditions.checkNotNullParameter(view, "");
        Preconditions.checkNotNullParameter(parent, "");
        Preconditions.checkNotNullParameter(state, "");
        // Compares the view's adapter position with itemCount - 1; with 10 items only position 9
        // gets 16dp, which is 48px at density 3. A view without an adapter position (-1) matches
        // only when the count is 0.
        boolean lastItem = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(0, 0, 0,
                lastItem ? DensityUtils.dpToPx(view.getContext(), 16.0f) : 0);
    }
}
