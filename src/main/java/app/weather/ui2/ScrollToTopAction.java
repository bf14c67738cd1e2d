/*
 * A RecyclerView item decoration that works out its gap once, at construction, as 12 dp in pixels
 * for the list's context. Every later offset request reuses that value.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DensityUtils;
import app.ui.binding.LocationDetailBinding;
import checks.Preconditions;

/** Item spacing of LocationDetailFragment2's daily list: space above every day, and below the last one. */
public final class ScrollToTopAction extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ScrollToTopAction(LocationDetailFragment2 fragment) {
        LocationDetailBinding binding = fragment.binding;
        // Requires the fragment's binding to exist already, so the decoration must be created
        // after the view is bound.
        Preconditions.checkNotNull(binding);
        this.spacing = DensityUtils.dpToPx(binding.recyclerView.getContext(), 12.0f);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(rect, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(recyclerView, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(state, Preconditions.decode(""));
        int position = recyclerView.getChildAdapterPosition(view);
        // With 5 items, positions 0–3 get only the top gap and position 4 also gets a bottom gap.
        // A view not yet bound to the adapter reports position -1, so it gets only the top gap.
        rect.set(0, this.spacing, 0, position != state.getItemCount() - 1 ? 0 : this.spacing);
    }
}
