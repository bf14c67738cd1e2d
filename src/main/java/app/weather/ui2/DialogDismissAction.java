/*
 * Function0 wrapper that dismisses the given location picker dialog when invoked and returns Unit.
 */
package app.weather.ui2;

import app.dialog.LocationPickerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    /**
     * Held so that invoke later dismisses this exact dialog instance.
     */
    public final LocationPickerFragment dialog;

    public DialogDismissAction(LocationPickerFragment locationPickerFragment) {
        super(0);
        this.dialog = locationPickerFragment;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
