/*
 * Stores each incoming current-conditions model, null included, on the CurrentWeatherHolder and
 * then calls bindCurrentConditions, so the holder's field already holds the new value when that
 * call runs.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class CurrentConditionsUpdate extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      CurrentConditionsModel it = (CurrentConditionsModel)value;
      this.owner.currentConditions = it;
      this.owner.bindCurrentConditions();
      return Unit.INSTANCE;
   }

   public CurrentConditionsUpdate(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
