/*
 * Kotlin no-argument callback that, each time it is invoked, calls its WeatherFragment2's
 * reloadData and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
   public final WeatherFragment2 host;

   public ReloadAction(WeatherFragment2 host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      this.host.reloadData();
      return Unit.INSTANCE;
   }
}
