/*
 * Calls updateContent on the WindChartPresenter for every Integer that arrives, without reading it
 * and without any forecast-size check.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IndicesRefreshTrigger extends LambdaBase implements Function1 {
   public final WindChartPresenter owner;

   @Override
   public final Object invoke(Object value) {
      Integer it = (Integer)value;
      this.owner.updateContent();
      return Unit.INSTANCE;
   }

   public IndicesRefreshTrigger(WindChartPresenter owner) {
      super(1);
      this.owner = owner;
   }
}
