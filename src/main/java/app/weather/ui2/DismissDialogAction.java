/*
 * Zero-argument callback that dismisses a location picker dialog with state loss allowed, so
 * dismissal still proceeds after the host's state is saved, and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.dialog.LocationPickerFragment;

public final class DismissDialogAction extends LambdaBase implements Function0 {
    public final LocationPickerFragment dialog;

    public DismissDialogAction(LocationPickerFragment locationPickerFragment) {
        super(0);
        this.dialog = locationPickerFragment;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
