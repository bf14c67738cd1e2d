/*
 * Stores an incoming list as the CurrentWeatherHolder's alerts, by reference and possibly null,
 * and then calls updateAlerts.
 */
package app.weather.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyListUpdate extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      List it = (List)value;
      this.owner.alerts = it;
      this.owner.updateAlerts();
      return Unit.INSTANCE;
   }

   public DailyListUpdate(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
