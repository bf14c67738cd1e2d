/*
 * Draws a divider along the right and bottom edge of each visible grid cell. getItemOffsets
 * reserves dividerHeight pixels on those two sides of every item, and onDraw paints the drawable
 * into that reserved space before the children are drawn.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider of the hourly details card: the drawable, dividerHeight thick, along the right and bottom edge of each cell.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable drawable;
    public final int dividerHeight;

    public DividerDecoration(Drawable drawable, int dividerHeight) {
        this.drawable = drawable;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay zero, so between two cells only the first cell's right or bottom strip
        // separates them.
        outRect.set(0, 0, dividerHeight, dividerHeight);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With no drawable the space is still reserved; only the painting is skipped.
        if (drawable == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom strip runs to right + dividerHeight to fill the corner. For example, a
            // cell spanning 0 to 100 across and 0 to 50 down with height 2 gets a bottom strip of
            // (0,50)-(102,52) and a right strip of (100,0)-(102,50).
            drawable.setBounds(left, bottom, right + dividerHeight, bottom + dividerHeight);
            drawable.draw(canvas);
            drawable.setBounds(right, top, right + dividerHeight, bottom);
            drawable.draw(canvas);
        }
    }
}
