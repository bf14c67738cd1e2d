/*
 * Receives each daily forecast value, stores it on the owning card and rebinds the card, returning
 * Unit as a Kotlin function must.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

/** 预报数据观察器，驱动 DailyForecastCard.bindForecast。 */
public final class DailyForecastObserver extends LambdaBase implements Function1 {
    public final DailyForecastCard owner;

    @Override
    public final Object invoke(Object input) {
        ForecastsDailyModel forecast = (ForecastsDailyModel) input;
        DailyForecastCard card = owner;
        // Assigned before bindForecast so the rebind runs with the new model.
        card.forecast = forecast;
        card.bindForecast();
        return Unit.INSTANCE;
    }

    public DailyForecastObserver(DailyForecastCard owner) {
        super(1);
        this.owner = owner;
    }
}
