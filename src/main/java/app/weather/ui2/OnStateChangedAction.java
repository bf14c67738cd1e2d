/*
 * A one-argument callback for the settings screen's navigation events. When an event's type is 3,
 * it asks the fragment's SettingsViewModel to launch a location load, with
 * SettingsLocationErrorHandler as the failure handler. Any other type is ignored, and Unit is
 * always returned.
 */
package app.weather.ui2;

import java.util.Objects;

import kotlin.Unit;
import navigation.NavigationEvent;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.viewmodel.SettingsLocationErrorHandler;
import app.viewmodel.SettingsLocationLoader;
import app.viewmodel.SettingsViewModel;

public final class OnStateChangedAction extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NavigationEvent; any other type throws ClassCastException.
        int i = ((NavigationEvent) obj).type;
        if (i == 3) {
            SettingsFragment settingsFragment = this.fragment;
            int i2 = SettingsFragment.DEFAULT_TAB;
            SettingsViewModel viewModel = settingsFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Each matching event starts a new launch, and repeated events are not filtered here.
            viewModel.launch(new SettingsLocationLoader(viewModel, null), new SettingsLocationErrorHandler(null));
        }
        return Unit.INSTANCE;
    }

    public OnStateChangedAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
