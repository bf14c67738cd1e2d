/*
 * Spaces grid items so that every column gets an equal share of the gutter, with the full spacing
 * at the outer left and right edges, above the first row and below every item.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
   public final int spanCount;
   public final int spacing;

   public GridSpacingItemDecoration(int spanCount, int spacing) {
      this.spanCount = spanCount;
      this.spacing = spacing;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Preconditions.checkNotNullParameter(outRect, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(parent, Preconditions.decode(""));
      Preconditions.checkNotNullParameter(state, Preconditions.decode(""));
      int position = parent.getChildAdapterPosition(view);
      int spanCount = this.spanCount;
      int column = position % spanCount;
      int spacing = this.spacing;
      // Example with spanCount 3 and spacing 12: column 0 gets left 12 and right 4, column 1 gets
      // 8 and 8, column 2 gets 4 and 12. Neighbouring columns add up to 12 (4+8), and integer
      // division truncates when spacing is not a multiple of spanCount.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;
      // Only adapter positions below spanCount, which make up the first row, receive top spacing.
      if (position < spanCount) {
         outRect.top = spacing;
      }

      outRect.bottom = spacing;
   }
}
