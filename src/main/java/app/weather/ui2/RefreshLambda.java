/*
 * Zero-argument callback that delegates entirely to HourlyForecastFragment.finishActivity and
 * returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class RefreshLambda extends LambdaBase implements Function0 {
   public final HourlyForecastFragment tabsFragment;

   @Override
   public final Object invoke() {
      tabsFragment.finishActivity();
      return Unit.INSTANCE;
   }

   public RefreshLambda(HourlyForecastFragment tabsFragment) {
      super(0);
      this.tabsFragment = tabsFragment;
   }
}
