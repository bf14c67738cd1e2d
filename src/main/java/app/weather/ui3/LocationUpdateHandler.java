/*
 * An observer callback that takes a LocationObject, stores it on the LocationTimesPresenter and
 * redraws the moon times.
 */
package app.weather.ui3;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class LocationUpdateHandler extends LambdaBase implements Function1 {
   public final LocationTimesPresenter owner;

   public LocationUpdateHandler(LocationTimesPresenter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      LocationObject location = (LocationObject)value;
      LocationTimesPresenter presenter = this.owner;
      // The field is set first because refreshAstroTimes reads the presenter's location, not the
      // argument; a null value makes that refresh return early.
      presenter.location = location;
      presenter.refreshAstroTimes();
      return Unit.INSTANCE;
   }
}
