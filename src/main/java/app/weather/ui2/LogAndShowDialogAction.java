/*
 * Opens the settings language dialog when invoked with a number, which is converted but not used.
 */
package app.weather.ui2;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogAndShowDialogAction extends Lambda implements Function1 {

    public final SettingsFragment owner;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        String.valueOf((androidx.appcompat.app.AlertDialog) this.owner.languageDialog.getValue());
        Preconditions.text("Cyxe");
        Preconditions.text("MyJe");
        ((androidx.appcompat.app.AlertDialog) this.owner.languageDialog.getValue()).show();
        return Unit.INSTANCE;
    }

    public LogAndShowDialogAction(SettingsFragment settingsFragment) {
        super(1);
        this.owner = settingsFragment;
    }
}
