/*
 * RecyclerView decoration that pads only the last adapter item at its bottom edge, by 16 dp
 * converted to pixels once when it is constructed.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IndicesBinding;
import androidx.viewbinding.ViewBinding;
import app.ads.DensityUtils;
import checks.Preconditions;

public final class BottomSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * The fragment's binding must already exist, or checkNotNull fails; the content view's context
     * supplies the display density.
     */
    public BottomSpacingDecoration2(IndicesFragment indicesFragment) {
        ViewBinding viewBinding = indicesFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        this.spacing = DensityUtils.dpToPx(((IndicesBinding) viewBinding).content.getContext(), 16.0f);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(rect, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(view, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(recyclerView, Preconditions.decrypt(""));
        Preconditions.checkNotNullParameter(state, Preconditions.decrypt(""));
        // Only the last position gets bottom space: with 5 items, position 4 gets the spacing and
        // positions 0 to 3 get none, and every other side stays 0.
        rect.set(0, 0, 0, recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1 ? this.spacing : 0);
    }
}
