/*
 * Takes a row index as a Number and, whatever its value, shows the settings fragment's picker
 * dialog on the child fragment manager with no tag.
 */
package app.weather.ui2;

import app.dialog.LocationPickerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/** Settings row action: shows the location picker dialog of the settings screen. */
public final class LocationPickerAction extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public LocationPickerAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        LocationPickerFragment picker = (LocationPickerFragment) this.fragment.pickerFragment.getValue();
        // Using the child fragment manager ties the dialog to the settings fragment rather than to
        // the activity.
        picker.show(this.fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
