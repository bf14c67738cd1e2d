/*
 * Callback that stores each daily forecast model on a daily forecast holder and binds the
 * forecasts only once that holder has a location.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ForecastsDailyLambda extends LambdaBase implements Function1 {
    public final DailyForecastHolder viewModel;

    @Override
    public final Object invoke(Object value) {
        ForecastsDailyModel model = (ForecastsDailyModel) value;
        viewModel.dailyForecasts = model;
        // Without a location the model is kept but not bound, so daily data that arrives before
        // the location is only stored.
        boolean hasLocation = viewModel.location != null;
        if (hasLocation) {
            viewModel.bindForecasts();
        }
        return Unit.INSTANCE;
    }

    public ForecastsDailyLambda(DailyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
