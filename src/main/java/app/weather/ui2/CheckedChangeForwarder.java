package app.weather.ui2;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment.SettingsAdapter.SettingsItem holder;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final SettingsFragment.SettingsAdapter.SettingsItem holder = this.holder;
        x5.q_2.f(holder, x5.q_2.j("Yy5WIDVZ"));
        final ae.l_2<Integer, sd.l_2> action = this.holder.action;
        if (action != null) {
            Integer value;
            if (isChecked) {
                value = 1;
            }
            else {
                value = 0;
            }
            action.invoke(value);
        }
    }

    public CheckedChangeForwarder(final SettingsFragment.SettingsAdapter.SettingsItem holder) {
        this.holder = holder;
    }
}
