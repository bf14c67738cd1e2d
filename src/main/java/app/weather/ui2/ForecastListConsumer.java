/*
 * Receives search suggestions for the search fragment: a non-null list replaces the shown
 * suggestions, and the progress indicator is hidden in every case, including a null result.
 */
package app.weather.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.binding.ForecastListViewBinding;

// Forecast list consumer
public final class ForecastListConsumer extends LambdaBase implements Function1 {
    public final SearchFragment fragment;

    public ForecastListConsumer(SearchFragment f) {
        super(1);
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object forecastList) {
        List list = (List) forecastList;
        // A null list leaves the previous suggestions on screen.
        if (list != null) {
            ((ForecastListViewBinding) fragment.binding).searchView.swapSuggestions(list);
        }
        ((ForecastListViewBinding) fragment.binding).searchView.hideProgress();
        return Unit.INSTANCE;
    }
}
