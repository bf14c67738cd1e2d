/*
 * One-argument callback that only requires its argument to be a Number, ignores its value, and
 * shows the AlertDialog from distanceUnitDialog's getValue.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ShowDetailDialogLambda extends LambdaBase implements Function1 {
   public final SettingsFragment dialogHost;

   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      ((androidx.appcompat.app.AlertDialog) dialogHost.distanceUnitDialog.getValue()).show();
      return Unit.INSTANCE;
   }

   public ShowDetailDialogLambda(SettingsFragment dialogHost) {
      super(1);
      this.dialogHost = dialogHost;
   }
}
