package app.weather.ui2;

import android.os.Handler;

import app.ui.binding.ForecastListViewBinding;
import checks.Preconditions;

import com.arlib.floatingsearchview.FloatingSearchView;

/**
 * Query changes of SearchFragment's search bar (kind 0): an emptied query clears the suggestions; any other query
 * shows the progress and (re)schedules the fragment's pending search, so typing runs one search once it pauses.
 */
public final class QueryChangeHandler implements FloatingSearchView.OnQueryChangeListener {
    public final int kind;
    public final Object target;

    public QueryChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSearchTextChanged(String oldQuery, String newQuery) {
        SearchFragment fragment = (SearchFragment) this.target;
        ForecastListViewBinding binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        Handler handler = fragment.getHandler();
        handler.removeCallbacks(fragment.pendingRunnable);
        if (newQuery == null || newQuery.length() == 0) {
            binding.searchView.clearSuggestions();
            return;
        }
        binding.searchView.showProgress();
        handler.postDelayed(fragment.pendingRunnable, 350L);
    }
}
