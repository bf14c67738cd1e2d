/*
 * One-argument callback that shows the owning settings fragment's temperature-unit dialog when it
 * is invoked.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction4 extends Lambda implements Function1 {
    public final SettingsFragment owner;

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        ((androidx.appcompat.app.AlertDialog) this.owner.temperatureUnitDialog.getValue()).show();
        return Unit.INSTANCE;
    }
    public ShowDialogAction4(SettingsFragment settingsFragment) {
        super(1);
        this.owner = settingsFragment;
    }
}
