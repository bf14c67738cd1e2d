/*
 * A callback that ignores its argument and has the owning DailyForecastFragment reload through
 * refreshForecasts, then returns Unit.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyUpdateHandler extends LambdaBase implements Function1 {
   public final DailyForecastFragment owner;

   public DailyUpdateHandler(DailyForecastFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      this.owner.refreshForecasts();
      return Unit.INSTANCE;
   }
}
