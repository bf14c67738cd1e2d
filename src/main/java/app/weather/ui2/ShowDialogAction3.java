/*
 * Shows the host SettingsFragment's pressure-unit dialog each time it is invoked with a number.
 * That dialog comes from a lazy value, so it is built on the first call.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AlertDialog;

import lambdas.LambdaBase;

public final class ShowDialogAction3 extends LambdaBase implements Function1 {
    public final SettingsFragment host;

    public ShowDialogAction3(SettingsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ((AlertDialog) this.host.pressureUnitDialog.getValue()).show();
        return Unit.INSTANCE;
    }
}
