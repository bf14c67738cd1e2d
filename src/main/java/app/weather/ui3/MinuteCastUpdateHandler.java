/*
 * Takes a new MinuteCastPremModel, stores it on the HourlyForecastHolder and clears the holder's
 * intervals. It rebinds the hourly data only when an hourly list has already arrived.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class MinuteCastUpdateHandler extends LambdaBase implements Function1 {
   public final HourlyForecastHolder owner;

   public MinuteCastUpdateHandler(HourlyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      MinuteCastPremModel model = (MinuteCastPremModel)value;
      HourlyForecastHolder holder = this.owner;
      holder.minuteCast = model;
      // intervals is reset to null each time a model arrives, whether or not a rebind follows.
      holder.intervals = null;
      if (holder.hourlyForecasts != null) {
         holder.bindHourlyData();
      }

      return Unit.INSTANCE;
   }
}
