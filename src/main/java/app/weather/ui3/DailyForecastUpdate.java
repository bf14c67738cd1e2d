/*
 * Stores each incoming daily-forecast model, null included, on the CurrentWeatherHolder and then
 * re-binds daily temperatures, assigning first so the holder's field holds the new model during
 * the bind.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class DailyForecastUpdate extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      ForecastsDailyModel it = (ForecastsDailyModel)value;
      this.owner.dailyForecasts = it;
      this.owner.bindDailyTemperatures();
      return Unit.INSTANCE;
   }

   public DailyForecastUpdate(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
