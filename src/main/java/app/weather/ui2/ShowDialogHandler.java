/*
 * One-argument callback that shows the settings fragment's wind-unit dialog and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ShowDialogHandler extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public ShowDialogHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ((androidx.appcompat.app.AlertDialog) this.fragment.windUnitDialog.getValue()).show();
        return Unit.INSTANCE;
    }
}
