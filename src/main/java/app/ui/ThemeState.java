/*
 * Reads the theme mode from AppPreferences.getDistanceUnitIndex. Mode 2 maps to one color and
 * drawable resource, and every other mode maps to a second pair. setThemeMode ignores an unchanged
 * value; otherwise it publishes the mode on mutableThemeLiveData and stores it through
 * AppPreferences and PreferenceStore.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.AppPreferences;
import com.jaldafen.channel.forecast.live.weather.R;
import storage.PreferenceStore;

import java.util.Objects;

public final class ThemeState {
    public static final ThemeState instance = null;
    public static final MutableLiveData<Integer> themeLiveData;
    public static final MutableLiveData<Integer> mutableThemeLiveData = new MutableLiveData<>();

    public static final void setThemeMode(int index) {
        // Example: if the stored mode is 2, setThemeMode(2) returns here and no observer is
        // notified.
        if (getThemeMode() == index) {
            return;
        }
        // MutableLiveData.setValue must run on the main thread, so setThemeMode must be called
        // from it.
        mutableThemeLiveData.setValue(index);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Objects.requireNonNull(appPreferences);
        AppPreferences.cachedRegionCode = index;
        appPreferences.ensureMigrated(null);
        PreferenceStore.shared.putInt(AppPreferences.CLOCK_STYLE_KEY, index);
        AppPreferences.pageLiveData.setValue(index);
    }

    public static final int getThemeColorRes() {
        return getThemeMode() == 2 ? R.color.uf : R.color.ue;
    }

    public static final int getThemeDrawableRes() {
        return getThemeMode() == 2 ? R.drawable.mu : R.drawable.mx;
    }

    public static final int getThemeMode() {
        return AppPreferences.INSTANCE.getDistanceUnitIndex();
    }

    static {
        themeLiveData = mutableThemeLiveData;
    }

    public static final ThemeState INSTANCE = instance;
}
