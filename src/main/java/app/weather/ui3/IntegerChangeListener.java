/*
 * Keeps the presenter's unit setting in step with incoming numbers, redrawing only when the value
 * differs; a null value throws NullPointerException on unboxing.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IntegerChangeListener extends LambdaBase implements Function1 {
   public final WindChartPresenter owner;

   @Override
   public final Object invoke(Object value) {
      int unit = ((Number)value).intValue();
      if(this.owner.unitSetting != unit) {
         this.owner.unitSetting = unit;
         this.owner.updateContent();
      }

      return Unit.INSTANCE;
   }

   public IntegerChangeListener(WindChartPresenter owner) {
      super(1);
      this.owner = owner;
   }
}
