/*
 * Sets the alpha of the forecast page's header overlay on each scroll event, from the list's total
 * vertical scroll offset. It does nothing once the fragment's binding is gone.
 */
package app.weather.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WeatherDetailBinding;

/** Forecast page list scroll: the header overlay fades in over the first {@code offset} pixels scrolled. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final float offset;
    public final WeatherDetailFragment fragment;

    public ScrollListener(float offset, WeatherDetailFragment fragment) {
        this.offset = offset;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        WeatherDetailBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        float scrolled = recyclerView.computeVerticalScrollOffset();
        // With offset 200, a 50 px scroll gives 0.25 and a 300 px scroll is capped at 1. A
        // non-positive offset jumps straight to 1 as soon as the list has scrolled at all.
        binding.overlay.setAlpha(this.offset > 0 ? Math.min(1f, scrolled / this.offset) : (scrolled > 0 ? 1f : 0f));
    }
}
