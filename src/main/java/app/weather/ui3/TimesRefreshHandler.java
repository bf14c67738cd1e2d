/*
 * A callback for LocationTimesPresenter that ignores the observed value and reruns
 * refreshAstroTimes, which leaves the views unchanged when no location is stored.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class TimesRefreshHandler extends LambdaBase implements Function1 {
   public final LocationTimesPresenter owner;

   public TimesRefreshHandler(LocationTimesPresenter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      this.owner.refreshAstroTimes();
      return Unit.INSTANCE;
   }
}
