/*
 * Callback that stores each current-conditions model it receives on a daily forecast holder and
 * returns Unit, so it fits a one-argument Kotlin function type.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class CurrentConditionsLambda extends LambdaBase implements Function1 {
    public final DailyForecastHolder viewModel;

    @Override
    public final Object invoke(Object value) {
        CurrentConditionsModel model = (CurrentConditionsModel) value;
        viewModel.currentConditions = model;
        return Unit.INSTANCE;
    }

    public CurrentConditionsLambda(DailyForecastHolder viewModel) {
        // Passes 1 to the base constructor, matching the single argument that invoke takes.
        super(1);
        this.viewModel = viewModel;
    }
}
