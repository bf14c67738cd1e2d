/*
 * Handles an AQI model update for an AqiViewHolder. Unless the page index is 1, it only stores
 * models that carry data, so an empty or null update keeps the previous model. On page 1 it always
 * stores the value, clears the pending flag, refreshes AQI when the model is non-null and not
 * stale, and updates the views.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.model.aqi.AqiModel;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class AqiUpdate extends LambdaBase implements Function1 {
   public final AqiViewHolder owner;

   @Override
   public final Object invoke(Object value) {
      AqiModel it = (AqiModel)value;
      if(AppPreferences.INSTANCE.getPageIndex() != 1) {
         if((it != null ? it.data : null) != null) {
            this.owner.aqiModel = it;
         }
      } else {
         this.owner.aqiModel = it;
         this.owner.refreshPending = false;
         if(!this.owner.isStale() && this.owner.aqiModel != null) {
            this.owner.refreshAqi();
         }

         this.owner.updateViews();
      }

      return Unit.INSTANCE;
   }

   public AqiUpdate(AqiViewHolder owner) {
      super(1);
      this.owner = owner;
   }
}
