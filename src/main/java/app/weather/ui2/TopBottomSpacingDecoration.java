/*
 * RecyclerView decoration for the DailyDetailFragment list, using a 12 dp inset converted to
 * pixels once at construction.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintRecyclerSheetHolder;
import androidx.viewbinding.ViewBinding;
import app.ads.DensityUtils;
import checks.Preconditions;

public final class TopBottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * Requires the DailyDetailFragment binding to exist; the recycler's context supplies the
     * display density.
     */
    public TopBottomSpacingDecoration(DailyDetailFragment dailyDetailFragment) {
        ViewBinding viewBinding = dailyDetailFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        this.spacing = DensityUtils.dpToPx(((ConstraintRecyclerSheetHolder) viewBinding).recyclerView.getContext(), 12.0f);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(rect, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(view, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(recyclerView, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(state, Preconditions.decrypt(""));
        // The adapter position decides the bottom inset: with 4 items, position 3 gets 12 dp above
        // and below, positions 0 to 2 only above, and left and right stay 0.
        int position = recyclerView.getChildAdapterPosition(view);
        // Spacing above every item, and below the last one
        rect.set(0, this.spacing, 0, position != state.getItemCount() - 1 ? 0 : this.spacing);
    }
}
