/*
 * A callback with the same body as DailyRefreshHandler: whatever its argument, each call runs the
 * fragment's refreshState and returns Unit.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyRefreshHandler2 extends LambdaBase implements Function1 {
   public final DailyForecastFragment owner;

   public DailyRefreshHandler2(DailyForecastFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      this.owner.refreshState();
      return Unit.INSTANCE;
   }
}
