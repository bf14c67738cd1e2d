/*
 * Reacts to StateEvent objects for a HomeFragment2. Only an event of type 2 makes the fragment's
 * view model reload the location list; every other type is ignored.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.StateEvent;

public final class RefreshOnEventLambda extends LambdaBase implements Function1 {
   public final HomeFragment2 searchFragment;

   @Override
   public final Object invoke(Object o) {
      // The argument is cast without a check, so any value that is not a StateEvent throws
      // ClassCastException.
      if (((StateEvent) o).type == 2) {
         HomeFragment2 fragment = this.searchFragment;
         int flag = HomeFragment2.START_PAGE;
         fragment.getViewModel().loadLocationList();
      }
      return Unit.INSTANCE;
   }

   public RefreshOnEventLambda(HomeFragment2 searchFragment) {
      super(1);
      this.searchFragment = searchFragment;
   }
}
