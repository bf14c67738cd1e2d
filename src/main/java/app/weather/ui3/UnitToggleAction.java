/*
 * Click action that flips the stored time-format index: 1 becomes 2, and any other value becomes
 * 1. The new value goes to the cached field, to pressureLiveData (which DailyForecastHolder
 * observes), and to the preference store under keyRefreshHours.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.base.AppPreferences;
import storage.PreferenceStore;

public final class UnitToggleAction extends LambdaBase implements Function0 {
    public static final UnitToggleAction INSTANCE = new UnitToggleAction();

    public UnitToggleAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppPreferences prefs = AppPreferences.instance;
        int newIndex = prefs.getTimeFormatIndex() == 1 ? 2 : 1;
        if (newIndex != prefs.getTimeFormatIndex()) {
            AppPreferences.cachedRefreshHours = newIndex;
            // Set Live Data
            AppPreferences.pressureLiveData.setValue(newIndex);
            // Runs before the store write, so the value is written only after ensureMigrated
            // returns.
            prefs.ensureMigrated(null);
            PreferenceStore.Prefs.put(AppPreferences.keyRefreshHours, newIndex);
        }
        return Unit.INSTANCE;
    }
}
