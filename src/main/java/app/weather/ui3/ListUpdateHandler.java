/*
 * Receives a new hourly forecast list, stores it on the HourlyForecastHolder and rebinds the
 * hourly view.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import lambdas.LambdaBase;

public final class ListUpdateHandler extends LambdaBase implements Function1 {
   public final HourlyForecastHolder owner;

   public ListUpdateHandler(HourlyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List)value;
      HourlyForecastHolder holder = this.owner;
      // bindHourlyData takes no argument, so the list must be in the holder's field before it
      // runs.
      holder.hourlyForecasts = list;
      holder.bindHourlyData();
      return Unit.INSTANCE;
   }
}
