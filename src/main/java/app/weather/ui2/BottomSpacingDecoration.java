/*
 * Gives every RecyclerView item a bottom offset of 16 dp and no offset on the other three sides,
 * so consecutive items are spaced apart vertically.
 */
package app.weather.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import app.ads.DensityUtils;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public BottomSpacingDecoration() {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four arguments are rejected when null, before any offset is written.
        Preconditions.checkArgumentNotNull(outRect, Preconditions.message(""));
        Preconditions.checkArgumentNotNull(view, Preconditions.message(""));
        Preconditions.checkArgumentNotNull(parent, Preconditions.message(""));
        Preconditions.checkArgumentNotNull(state, Preconditions.message(""));
        Context context = view.getContext();
        float dp = 16f;
        // The dp value is converted on each call with the item view's own context, so the pixel
        // count follows that context's screen density.
        int pixels = DensityUtils.dpToPx(context, dp);
        outRect.set(0, 0, 0, pixels);
    }
}
