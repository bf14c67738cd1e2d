/*
 * Adds a fixed gap below each RecyclerView item and no space on the other three sides; the gap is
 * converted from 12 dp to pixels once, here, and reused for every item.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DensityUtils;
import checks.Preconditions;

public final class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   /**
    * Calls requireContext, so the fragment must already be attached when the decoration is built,
    * or this constructor throws.
    */
   public BottomSpacingItemDecoration(HomeFragment fragment) {
      this.spacing = DensityUtils.dpToPx(fragment.requireContext(), 12.0F);
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Preconditions.checkNotNullParameter(outRect, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(state, Preconditions.decode(""));
      outRect.set(0, 0, 0, this.spacing);
   }
}
