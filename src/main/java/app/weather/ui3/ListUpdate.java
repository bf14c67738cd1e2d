package app.weather.ui3;

import java.util.List;

import kt.Unit;
import kt.functions.Function1;
import kt.lambda.LambdaBase;

public final class ListUpdate extends LambdaBase implements Function1 {
   public final CurrentWeatherHolder owner;

   @Override
   public final Object invoke(Object value) {
      List it = (List)value;
      this.owner.hourlyForecasts = it;
      return Unit.INSTANCE;
   }

   public ListUpdate(CurrentWeatherHolder owner) {
      super(1);
      this.owner = owner;
   }
}
