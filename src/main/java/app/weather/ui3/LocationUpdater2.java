/*
 * Passes a new page location to a WindChartPresenter and redraws it when invoked.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

public final class LocationUpdater2 extends LambdaBase implements Function1 {
    public final WindChartPresenter presenter;

    public LocationUpdater2(WindChartPresenter windChartPresenter) {
        super(1);
        this.presenter = windChartPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject locationObject = (LocationObject) obj;
        WindChartPresenter windChartPresenter = this.presenter;
        // The location is set before updateContent, which reads it to choose the time zone for the
        // wind time labels.
        windChartPresenter.location = locationObject;
        windChartPresenter.updateContent();
        return Unit.INSTANCE;
    }
}
