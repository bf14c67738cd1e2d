/*
 * Reacts to taps on suggestions in a FloatingSearchView. A GeoPositionModel suggestion shows the
 * progress bar and launches a view-model coroutine that adds that position as a city, with its own
 * error handler. Other suggestion types and the search action are ignored.
 */
package app.weather.ui2;

import android.view.View;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.ui.binding.ForecastListViewBinding;
import app.viewmodel.AddSearchCityCoroutine;
import app.viewmodel.AddSearchCityErrorHandler;
import app.viewmodel.SearchViewModel;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

/**
 * A listener class for monitoring events related to search suggestions.
 */
public final class SearchSuggestionListener implements FloatingSearchView.OnSearchListener {
    public final SearchFragment fragment;

    @Override
    public final void onSuggestionClicked(SearchSuggestion suggestion) {
        // The progress bar is shown before the launch and is not hidden anywhere in this listener.
        if (suggestion instanceof GeoPositionModel) {
            ((ForecastListViewBinding) this.fragment.binding).progressBar.setVisibility(View.VISIBLE);
            int index = SearchFragment.INITIAL_INDEX;
            SearchViewModel viewModel = this.fragment.getViewModel();
            GeoPositionModel model = (GeoPositionModel) suggestion;
            // The same view model that launches the work is also passed to both the coroutine and
            // its error handler.
            viewModel.launch(new AddSearchCityCoroutine(model, viewModel, null),
                    new AddSearchCityErrorHandler(viewModel, null));
        }
    }

    @Override
    public final void onSearchAction(String currentQuery) {}

    public SearchSuggestionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
