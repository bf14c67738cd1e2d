/*
 * Singleton callback that maps a Boolean flag to a theme mode in ThemeState: true selects mode 1
 * and false selects mode 2.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.ui.ThemeState;

public final class BooleanToggleAction extends LambdaBase implements Function1 {
    public static final BooleanToggleAction INSTANCE = new BooleanToggleAction();

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws.
        if (((Boolean) obj).booleanValue()) {
            ThemeState.setThemeMode(1);
        } else {
            ThemeState.setThemeMode(2);
        }
        return Unit.INSTANCE;
    }

    public BooleanToggleAction() {
        super(1);
    }
}
