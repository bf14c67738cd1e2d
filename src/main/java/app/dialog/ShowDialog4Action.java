/*
 * Action that shows the OptionsDialog's precipitation unit choice dialog, read from its
 * precipitationUnitDialog holder through getValue.
 */
package app.dialog;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ShowDialog4Action extends LambdaBase implements Function0 {
    public final OptionsDialog host;

    public ShowDialog4Action(OptionsDialog optionsDialog) {
        super(0);
        this.host = optionsDialog;
    }

    @Override
    public final Object invoke() {
        // If the holder yields null, nothing is shown and the action still returns Unit.
        Dialog dialog = (AlertDialog) this.host.precipitationUnitDialog.getValue();
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
