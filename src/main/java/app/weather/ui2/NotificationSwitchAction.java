/*
 * Handles a switch change in SettingsFragment: stores the new value as the status of settings item
 * 9 and turns the notify flag on only for the value 1.
 */
package app.weather.ui2;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationSwitchAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NotificationSwitchAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Number; intValue truncates, so 1.0 also counts as 1.
        int intValue = ((Number) p0).intValue();
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.DEFAULT_TAB;
        settingsFragment.setItemStatus(9, intValue);
        // Any value other than 1, such as 0 or 2, stores false.
        AppPreferences.instance.setNotifyFlag(intValue == 1);
        return Unit.INSTANCE;
    }
}
