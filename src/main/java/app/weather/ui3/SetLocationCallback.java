package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class SetLocationCallback extends lambdas.LambdaBase implements functions.OneArgFunction {
    public final HourlyForecastHolder viewModel;

    public SetLocationCallback(HourlyForecastHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject location = (LocationObject) obj;
        this.viewModel.location = location;
        return results.VoidResult.INSTANCE;
    }
}
