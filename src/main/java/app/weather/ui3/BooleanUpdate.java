package app.weather.ui3;

import kt.Unit;
import kt.functions.Function1;
import kt.lambda.LambdaBase;

public final class BooleanUpdate extends LambdaBase implements Function1 {
   public final HourlyForecastCard owner;

   @Override
   public final Object invoke(Object value) {
      Boolean it = (Boolean)value;
      this.owner.bindHourly();
      return Unit.INSTANCE;
   }

   public BooleanUpdate(HourlyForecastCard owner) {
      super(1);
      this.owner = owner;
   }
}
