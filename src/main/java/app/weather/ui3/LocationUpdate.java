/*
 * Stores the incoming location, null included, on the AqiViewHolder; it triggers no refresh or
 * view update.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationUpdate extends LambdaBase implements Function1 {
   public final AqiViewHolder owner;

   @Override
   public final Object invoke(Object value) {
      LocationObject it = (LocationObject)value;
      this.owner.location = it;
      return Unit.INSTANCE;
   }

   public LocationUpdate(AqiViewHolder owner) {
      super(1);
      this.owner = owner;
   }
}
