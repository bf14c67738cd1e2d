/*
 * Stores each incoming daily-forecast model on the WindChartPresenter, but redraws only while the
 * forecast size preference is 2; at other sizes the model is kept for a later updateContent.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ForecastUpdate extends LambdaBase implements Function1 {
   public final WindChartPresenter owner;

   @Override
   public final Object invoke(Object value) {
      ForecastsDailyModel it = (ForecastsDailyModel)value;
      this.owner.dailyForecasts = it;
      if(AppPreferences.INSTANCE.getForecastSize() == 2) {
         this.owner.updateContent();
      }

      return Unit.INSTANCE;
   }

   public ForecastUpdate(WindChartPresenter owner) {
      super(1);
      this.owner = owner;
   }
}
