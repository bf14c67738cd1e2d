/*
 * Forwards a compound button's checked-state changes to the settings row's optional integer
 * callback, with true becoming 1 and false becoming 0.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment.SettingsAdapter.SettingsItem holder;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final SettingsFragment.SettingsAdapter.SettingsItem holder = this.holder;
        // Rejects a null row captured at construction before its action is read.
        Preconditions.checkNotNullParameter(holder, Preconditions.decode("Yy5WIDVZ"));
        final Function1<Integer, kotlin.Unit> action = this.holder.action;
        // A row with no action turns every toggle into a no-op.
        if (action != null) {
            Integer value;
            if (isChecked) {
                value = 1;
            }
            else {
                value = 0;
            }
            // Boxed 1 or 0 is passed on.
            action.invoke(value);
        }
    }

    public CheckedChangeForwarder(final SettingsFragment.SettingsAdapter.SettingsItem holder) {
        this.holder = holder;
    }
}
