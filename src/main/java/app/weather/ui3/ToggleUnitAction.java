/*
 * Flips the stored forecast size between 1 and another mode when invoked. It publishes the new
 * value, then persists it.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.base.AppPreferences;
import storage.PreferenceStore;

public final class ToggleUnitAction extends LambdaBase implements Function0 {
    public static final ToggleUnitAction INSTANCE = new ToggleUnitAction();

    public ToggleUnitAction() {
        super(0);
    }

    // Switches between mode 1 and mode 2 and stores the choice.
    @Override
    public final Object invoke() {
        AppPreferences appPreferences = AppPreferences.instance;
        int currentMode = appPreferences.getForecastSize();
        // Any current mode other than 1 maps to 1. For example, 2 or an unset value becomes 1, and
        // 1 becomes 2.
        int forecastSize = 1;
        if (currentMode == 1) {
            forecastSize = 2;
        }
        if (forecastSize != appPreferences.getForecastSize()) {
            // The cached value and the LiveData are updated before the preference is written.
            // Observers of alertLiveData react to the new size at once.
            AppPreferences.cachedForecastSize = forecastSize;
            AppPreferences.alertLiveData.setValue(Integer.valueOf(forecastSize));
            appPreferences.ensureMigrated(null);
            PreferenceStore.INSTANCE.putInt(AppPreferences.forecastSizeKey, forecastSize);
        }
        return Unit.INSTANCE;
    }
}
