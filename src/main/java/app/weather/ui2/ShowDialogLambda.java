/*
 * One-argument callback that only requires its argument to be a Number, ignores its value, and
 * shows the AlertDialog from themeDialog's getValue.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ShowDialogLambda extends LambdaBase implements Function1 {
   public final SettingsFragment dialogHost;

   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      ((androidx.appcompat.app.AlertDialog) dialogHost.themeDialog.getValue()).show();
      return Unit.INSTANCE;
   }

   public ShowDialogLambda(SettingsFragment dialogHost) {
      super(1);
      this.dialogHost = dialogHost;
   }
}
