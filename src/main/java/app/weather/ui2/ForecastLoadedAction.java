/*
 * Callback run with a loaded MinuteCastPremModel. It stores the model on the
 * WeatherDetailFragment, and if the fragment's view model already holds a current page, it asks
 * the fragment to update its background.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import checks.Preconditions;

public final class ForecastLoadedAction extends LambdaBase implements Function1 {

    public final WeatherDetailFragment fragment;

    @Override
    public final Object invoke(Object from) {
        var model = (MinuteCastPremModel) from;
        // The model is set first, so it is already on the fragment when updateBackground runs.
        this.fragment.minuteCast = model;
        var viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Preconditions.throwUninitialized(Preconditions.decode(""));
            throw null;
        }

        if (viewModel.pageCurrent.getValue() != null) {
            WeatherDetailFragment.updateBackground(this.fragment);
        }

        return Unit.INSTANCE;
    }

    public ForecastLoadedAction(WeatherDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
