/*
 * Re-binds the hourly card of its HourlyForecastCard whenever an Integer arrives; the value is
 * never read.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class RefreshTrigger extends LambdaBase implements Function1 {
   public final HourlyForecastCard owner;

   @Override
   public final Object invoke(Object value) {
      Integer it = (Integer)value;
      this.owner.bindHourly();
      return Unit.INSTANCE;
   }

   public RefreshTrigger(HourlyForecastCard owner) {
      super(1);
      this.owner = owner;
   }
}
