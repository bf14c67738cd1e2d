package locale;

import android.os.Build;

/**
 * Whether the system draws the app's notifications in its own decorated template (Android 12, API 31, and later).
 * There the ongoing notification keeps the default style: the notification-style tab of the theme screen is left out,
 * the stored style defaults to 0, and the reminder settings show their extra options.
 */
public final class LocaleChecker {
    private LocaleChecker() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isLocaleSupported() {
        return isSupported();
    }
}
