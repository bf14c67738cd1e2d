/*
 * Item decoration that gives every item in the hourly list the same 16 dp gap below it. The gap is
 * converted to pixels once, from the holder's context, when the decoration is built.
 */
package app.weather.ui3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;
import app.ads.DensityUtils;
import extensions.ContextProvider;

public final class HourlyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once in the constructor, so a density change after construction is not picked up.
     */
    public final int offsetPx;

    public HourlyItemDecoration(HourlyForecastHolder holder) {
        Context context = ContextProvider.from(holder);
        float spacingDp = 16.0f;
        offsetPx = DensityUtils.dpToPx(context, spacingDp);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        String outRectName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(outRect, outRectName);
        String viewName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(view, viewName);
        String parentName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(parent, parentName);
        String stateName = Preconditions.decode("");
        Preconditions.checkParameterNotNull(state, stateName);
        // Left, top and right stay 0, so the only spacing added is the bottom gap under each item.
        outRect.set(0, 0, 0, offsetPx);
    }
}
