/*
 * Kotlin one-argument callback that casts its argument to Integer, failing on other types, then
 * has the host WeatherDetailFragment update its header.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntegerAction extends Lambda implements Function1 {
   public final WeatherDetailFragment host;

   public IntegerAction(WeatherDetailFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      Integer position = (Integer)value;
      this.host.updateHeader();
      return Unit.INSTANCE;
   }
}
