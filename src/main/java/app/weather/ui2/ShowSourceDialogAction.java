/*
 * A one-argument callback that unboxes its numeric argument without using it, then shows the
 * fragment's source dialog fetched via getValue().
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** Settings row action: shows the data-source choice dialog. */
public final class ShowSourceDialogAction extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public ShowSourceDialogAction(SettingsFragment settingsFragment) {
        // super(1) declares the lambda's arity of one argument.
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ((androidx.appcompat.app.AlertDialog) this.fragment.sourceDialog.getValue()).show();
        return Unit.INSTANCE;
    }
}
