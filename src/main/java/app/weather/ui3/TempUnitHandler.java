/*
 * A callback that ignores its argument and sets the temperature unit of the holder's DailyBinding
 * view: forecast style 0 maps to unit 0, and any other style to unit 1.
 */
package app.weather.ui3;

import app.base.AppPreferences;
import app.ui.binding.DailyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class TempUnitHandler extends LambdaBase implements Function1 {
   public final HourlyForecastHolder owner;

   public TempUnitHandler(HourlyForecastHolder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      ((DailyBinding)this.owner.binding).tempView.setTempUnit(AppPreferences.instance.getForecastStyle() == 0 ? 0 : 1);
      return Unit.INSTANCE;
   }
}
