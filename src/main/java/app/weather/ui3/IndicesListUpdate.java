/*
 * Stores each incoming list as the WindChartPresenter's hourly forecasts and redraws only at
 * forecast size 1, the counterpart of ForecastUpdate, which redraws at size 2.
 */
package app.weather.ui3;

import java.util.List;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IndicesListUpdate extends LambdaBase implements Function1 {
   public final WindChartPresenter owner;

   @Override
   public final Object invoke(Object value) {
      List it = (List)value;
      this.owner.hourlyForecasts = it;
      if(AppPreferences.INSTANCE.getForecastSize() == 1) {
         this.owner.updateContent();
      }

      return Unit.INSTANCE;
   }

   public IndicesListUpdate(WindChartPresenter owner) {
      super(1);
      this.owner = owner;
   }
}
