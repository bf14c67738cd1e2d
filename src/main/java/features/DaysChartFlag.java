package features;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.weather.ui3.Quadruple;

/**
 * The app's language switch, as the language dialog (DialogChoiceListener mode 0) uses it: the table of the dialog's
 * languages by position (language code, country code and two more values), the position chosen in this run, and
 * putting a locale (or, given null, the system's) on a context's resources.
 */
public final class DaysChartFlag {
    public static final DaysChartFlag INSTANCE = new DaysChartFlag();
    public static int selectedIndex = -1;
    public final Map<Integer, Quadruple<String, String, String, String>> localeMap = new LinkedHashMap<>();

    private DaysChartFlag() {
    }

    public final Map<Integer, Quadruple<String, String, String, String>> getLocaleMap() {
        return localeMap;
    }

    /** Android 7+: sets the locale list of the context's resources. */
    public final void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale target = locale != null ? locale : Resources.getSystem().getConfiguration().getLocales().get(0);
        Locale.setDefault(target);
        configuration.setLocales(new LocaleList(target));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Before Android 7: sets the single locale of the context's resources. */
    public final void applyLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale target = locale != null ? locale : Resources.getSystem().getConfiguration().locale;
        Locale.setDefault(target);
        configuration.locale = target;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
