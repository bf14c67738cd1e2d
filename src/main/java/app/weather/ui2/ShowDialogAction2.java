/*
 * One-argument callback that unboxes its argument as a Number, so anything else throws
 * ClassCastException, and then shows the settings fragment's icon style dialog taken from a lazy
 * holder.
 */
package app.weather.ui2;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction2 extends Lambda implements Function1 {
   public final SettingsFragment host;

   public ShowDialogAction2(SettingsFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      ((Number) value).intValue();
      ((AlertDialog) this.host.iconStyleDialog.getValue()).show();
      return Unit.INSTANCE;
   }
}
