/*
 * Gives every row of the hourly list a bottom gap. Both gap sizes are converted from dp to pixels
 * once, when the decoration is built. Only the last row can get the larger gap, depending on the
 * unit preference and the host fragment's hour count.
 */
package app.weather.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.HourlyViewBinding;
import checks.Preconditions;
import app.ads.DensityUtils;
import androidx.viewbinding.ViewBinding;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final WeatherDetailFragment3 fragment;
    public final int largeOffset;
    public final int smallOffset;

    /**
     * The fragment's binding must already exist, since both offsets use the recycler view's
     * context. On a 3x density screen, 84 dp becomes 252 px and 16 dp becomes 48 px.
     */
    public SpacingItemDecoration2(WeatherDetailFragment3 fragment) {
        this.fragment = fragment;
        ViewBinding largeBinding = fragment.binding;
        Preconditions.checkNotNull(largeBinding);
        this.largeOffset = DensityUtils.dpToPx(((HourlyViewBinding) largeBinding).recyclerView.getContext(), 84.0f);
        ViewBinding smallBinding = fragment.binding;
        Preconditions.checkNotNull(smallBinding);
        this.smallOffset = DensityUtils.dpToPx(((HourlyViewBinding) smallBinding).recyclerView.getContext(), 16.0f);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int bottom;
        Preconditions.checkNotNullParameter(rect, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(recyclerView, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(state, Preconditions.decode(""));
        // The last item gets extra space when 72 hours are shown
        if (recyclerView.getChildAdapterPosition(view) == state.getItemCount() - 1 && !AppPreferences.instance.isImperial()) {
            // Reached only for the last position while isImperial() is false. For example, with 72
            // rows, position 71 gets largeOffset when getHourCount() is 72 and smallOffset for any
            // other count.
            WeatherDetailFragment3 host = this.fragment;
            int flag = WeatherDetailFragment3.DEFAULT_FLAG;
            if (host.getHourCount() == 72) {
                bottom = this.largeOffset;
            } else {
                bottom = this.smallOffset;
            }
        } else {
            // Every earlier row, and the last row when isImperial() is true, gets the small gap.
            bottom = this.smallOffset;
        }
        // Only the bottom inset is set; left, top and right stay 0.
        rect.set(0, 0, 0, bottom);
    }
}
