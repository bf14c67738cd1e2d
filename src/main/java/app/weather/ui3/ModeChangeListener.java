/*
 * Redraws the WindChartPresenter for any Integer signal, ignoring its value, but only while the
 * forecast size preference is 1; ModeSelectedTrigger does the same for size 2.
 */
package app.weather.ui3;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ModeChangeListener extends LambdaBase implements Function1 {
   public final WindChartPresenter owner;

   @Override
   public final Object invoke(Object value) {
      Integer it = (Integer)value;
      if(AppPreferences.INSTANCE.getForecastSize() == 1) {
         this.owner.updateContent();
      }

      return Unit.INSTANCE;
   }

   public ModeChangeListener(WindChartPresenter owner) {
      super(1);
      this.owner = owner;
   }
}
