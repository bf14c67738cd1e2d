/*
 * Callback that stores the received location on the HourlyForecastHolder. LocationOpenAction does
 * nothing while this field is null, so a null argument stops the hourly screen from opening.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class SetLocationCallback extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1 {
    public final HourlyForecastHolder viewModel;

    public SetLocationCallback(HourlyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject location = (LocationObject) obj;
        this.viewModel.location = location;
        return kotlin.Unit.INSTANCE;
    }
}
