/*
 * A RecyclerView decoration that leaves a 76 dp gap below the last item when two conditions hold:
 * the imperial preference is off and the fragment's days argument is 15. Every other item gets
 * zero offsets. The gap is converted to pixels once in the constructor, so getItemOffsets only
 * compares positions and flags.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import checks.Preconditions;
import app.ads.DensityUtils;

public final class BottomPaddingDecoration extends RecyclerView.ItemDecoration {
    public final ForecastFragment fragment;
    public final int bottomPadding;

    public BottomPaddingDecoration(ForecastFragment forecastFragment) {
        super();
        this.fragment = forecastFragment;
        // requireContext means the decoration must be built while the fragment is attached, and
        // the pixel value stays fixed for the decoration's lifetime.
        this.bottomPadding = DensityUtils.dpToPx(forecastFragment.requireContext(), 76.0f);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Preconditions.checkNotNullParameter(rect, Preconditions.text(""));
        Preconditions.checkNotNullParameter(view, Preconditions.text(""));
        Preconditions.checkNotNullParameter(recyclerView, Preconditions.text(""));
        Preconditions.checkNotNullParameter(state, Preconditions.text(""));
        // Only the last adapter position qualifies; for example, with 10 items only position 9
        // gets the gap.
        int position = recyclerView.getChildAdapterPosition(view);
        int i = 0;
        // Extra space below the last item, only for the 15-day list.
        if (position == state.getItemCount() - 1 && !AppPreferences.instance.isImperial()) {
            ForecastFragment forecastFragment = this.fragment;
            int i2 = ForecastFragment.DEFAULT_ZERO;
            if (forecastFragment.getDaysArg() == 15) {
                i = this.bottomPadding;
            }
        }
        // Only the bottom edge is set. The other three edges stay zero, and i stays 0 for any item
        // that does not match, so a recycled view loses an earlier gap.
        rect.set(0, 0, 0, i);
    }
}
