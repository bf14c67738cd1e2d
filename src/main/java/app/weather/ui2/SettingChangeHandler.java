/*
 * Receives a numeric setting choice from SettingsFragment, records it as item status 8 and saves
 * the temperature unit.
 */
package app.weather.ui2;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class SettingChangeHandler extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object rawValue) {
        int selection = ((Number) rawValue).intValue();
        SettingsFragment settings = this.fragment;
        int flag = SettingsFragment.DEFAULT_TAB;
        settings.setItemStatus(8, selection);
        // Celsius is saved only for selection 1; 0, 2 or any other value stores false.
        AppPreferences.INSTANCE.setCelsius(selection == 1);
        return Unit.INSTANCE;
    }

    public SettingChangeHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
