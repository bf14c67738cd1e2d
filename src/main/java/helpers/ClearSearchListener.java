/*
 * Clears SearchFragment's search: it cancels the fragment's pending search runnable on its
 * handler, then empties the bound search view's suggestion list.
 */
package helpers;

import app.ui.binding.ForecastListViewBinding;
import app.weather.ui2.SearchFragment;
import checks.Preconditions;

import com.arlib.floatingsearchview.FloatingSearchView;

/** The search bar's clear action of SearchFragment: drops the pending search and the shown suggestions. */
public final class ClearSearchListener implements FloatingSearchView.OnClearSearchActionListener {
    public final SearchFragment fragment;

    public ClearSearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClearSearchClicked() {
        // Removing the queued runnable first stops a pending search from filling the suggestions
        // again after they are cleared.
        this.fragment.getHandler().removeCallbacks(this.fragment.pendingRunnable);
        ForecastListViewBinding binding = this.fragment.binding;
        // Throws when the fragment's binding is null, before the search view is touched.
        Preconditions.checkNotNull(binding);
        binding.searchView.clearSuggestions();
    }
}
