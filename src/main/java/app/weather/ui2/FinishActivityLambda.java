/*
 * Zero-argument callback that finishes a LayoutOrderFragment's host activity, or does nothing if
 * getHostActivity returns null, just as mode 0 of ClickFinishListener does.
 */
package app.weather.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class FinishActivityLambda extends LambdaBase implements Function0 {
   public final LayoutOrderFragment screen;

   @Override
   public final Object invoke() {
      Activity activity = screen.getHostActivity();
      if (activity != null) {
         activity.finish();
      }
      return Unit.INSTANCE;
   }

   public FinishActivityLambda(LayoutOrderFragment screen) {
      super(0);
      this.screen = screen;
   }
}
