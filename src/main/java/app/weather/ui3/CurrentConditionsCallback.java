/*
 * Callback that stores each current-conditions value it receives on the HourlyForecastHolder,
 * replacing the previous one; null clears it. HourlyMoreLauncher reads this field when opening the
 * hourly screen.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

public final class CurrentConditionsCallback extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final HourlyForecastHolder viewModel;

    public CurrentConditionsCallback(HourlyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CurrentConditionsModel currentConditions = (CurrentConditionsModel)obj;
        this.viewModel.currentConditions = currentConditions;
        return kotlin.Unit.INSTANCE;
    }
}
