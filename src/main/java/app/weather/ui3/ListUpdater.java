/*
 * Applies a new hourly forecast list to an HourlyForecastCard when invoked with the list.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import java.util.List;

public final class ListUpdater extends LambdaBase implements Function1 {
    public final HourlyForecastCard card;

    public ListUpdater(HourlyForecastCard card) {
        super(1);
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        HourlyForecastCard card = this.card;
        // The list is stored before bindHourly runs, so the rebind reads the new data.
        card.forecast = list;
        card.bindHourly();
        return Unit.INSTANCE;
    }
}
