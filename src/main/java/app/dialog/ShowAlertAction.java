/*
 * Action that asks AdDisplayManager to show an ad over the dialog's activity and then dismisses
 * the OptionsDialog.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.adconfig.AdDisplayManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class ShowAlertAction extends LambdaBase implements Function0 {
    public final OptionsDialog host;

    public ShowAlertAction(OptionsDialog optionsDialog) {
        super(0);
        this.host = optionsDialog;
    }

    @Override
    public final Object invoke() {
        AdDisplayManager adDisplayManager = AdDisplayManager.INSTANCE;
        // requireActivity throws if the dialog is no longer attached, so this must run while the
        // dialog is shown.
        FragmentActivity requireActivity = this.host.requireActivity();
        Preconditions.checkNotNullExpressionValue(requireActivity, Preconditions.text(""));
        AdDisplayManager.showAd$default(adDisplayManager, requireActivity, Preconditions.text(""), null, null, 12);
        // Dismissal comes after the ad request and uses the state-loss variant, so it does not
        // throw after the host has saved its state.
        this.host.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
