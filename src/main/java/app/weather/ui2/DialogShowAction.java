/*
 * Kotlin one-argument callback that casts its argument to Number, throwing ClassCastException
 * otherwise, then shows the host SettingsFragment's lazily created precipitation AlertDialog and
 * returns Unit.
 */
package app.weather.ui2;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogShowAction extends Lambda implements Function1 {
   public final SettingsFragment host;

   public DialogShowAction(SettingsFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      ((AlertDialog)this.host.precipitationDialog.getValue()).show();
      return Unit.INSTANCE;
   }
}
