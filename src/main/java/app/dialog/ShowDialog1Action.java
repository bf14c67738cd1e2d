/*
 * Action that shows the OptionsDialog's pressure unit choice dialog, read from its
 * pressureUnitDialog holder through getValue.
 */
package app.dialog;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ShowDialog1Action extends LambdaBase implements Function0 {
    public final OptionsDialog host;

    public ShowDialog1Action(OptionsDialog optionsDialog) {
        super(0);
        this.host = optionsDialog;
    }

    @Override
    public final Object invoke() {
        // If the holder yields null, nothing is shown and the action still returns Unit.
        Dialog dialog = (AlertDialog) this.host.pressureUnitDialog.getValue();
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
