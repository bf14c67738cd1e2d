package helpers;

import app.ui.binding.ForecastListViewBinding;
import app.viewmodel.SearchCitiesCoroutine;
import app.viewmodel.SearchCitiesErrorHandler;
import app.viewmodel.SearchViewModel;
import app.weather.ui2.SearchFragment;
import checks.Preconditions;

/**
 * The delayed search of SearchFragment (its pendingRunnable, kind 2): searches the cities matching the search bar's
 * query, in place of a search still running.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FragmentRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SearchFragment fragment = (SearchFragment) this.target;
        ForecastListViewBinding binding = fragment.binding;
        Preconditions.checkNotNull(binding);
        String query = binding.searchView.getQuery();
        SearchViewModel viewModel = fragment.getViewModel();
        viewModel.cancelJob();
        viewModel.job = viewModel.launch(new SearchCitiesCoroutine(viewModel, query, null), new SearchCitiesErrorHandler(viewModel, null));
    }
}
