package app.weather.ui3;

import app.base.AppPreferences;
import app.prefs.PreferenceStore;

public final class UnitToggleAction extends be.g_2 implements ae.a_2 {
    public static final UnitToggleAction INSTANCE = new UnitToggleAction();

    public UnitToggleAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppPreferences prefs = AppPreferences.instance;
        int newIndex = prefs.getTimeFormatIndex() == 1 ? 2 : 1;
        if (newIndex != prefs.getTimeFormatIndex()) {
            AppPreferences.cachedDistanceUnit = newIndex;
            // Set Live Data
            AppPreferences.pressureLiveData.k(newIndex);
            prefs.ensureMigrated(null);
            PreferenceStore.Prefs.put(AppPreferences.keyRefreshHours, newIndex);
        }
        return sd.l_2.a;
    }
}
