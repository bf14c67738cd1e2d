/*
 * No-argument callback that asks DialogShower to show a VideoDialogFragment on the widget list
 * fragment's child fragment manager; the widget list installs it as its adapter's click listener.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.dialog.DialogShower;
import app.dialog.VideoDialogFragment;

public final class ShowForecastDialogAction extends LambdaBase implements Function0 {
    public final WidgetListFragment fragment;

    @Override
    public final Object invoke() {
        // The dialog is created from its class, so this callback holds no dialog instance between
        // clicks.
        DialogShower.show(this.fragment.getChildFragmentManager(), VideoDialogFragment.class);
        return Unit.INSTANCE;
    }

    public ShowForecastDialogAction(final WidgetListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
