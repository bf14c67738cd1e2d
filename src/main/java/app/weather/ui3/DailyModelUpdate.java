/*
 * Re-binds the HourlyForecastCard whenever a daily-forecast model arrives; the model itself is not
 * read, and requireNonNull makes a missing owner fail with NullPointerException before bindHourly.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyModelUpdate extends LambdaBase implements Function1 {
   public final HourlyForecastCard owner;

   @Override
   public final Object invoke(Object value) {
      ForecastsDailyModel it = (ForecastsDailyModel)value;
      Objects.requireNonNull(this.owner);
      this.owner.bindHourly();
      return Unit.INSTANCE;
   }

   public DailyModelUpdate(HourlyForecastCard owner) {
      super(1);
      this.owner = owner;
   }
}
