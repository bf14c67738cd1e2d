/*
 * Formats epoch-millisecond times for display with one static SimpleDateFormat and one static
 * Calendar, and picks a 12- or 24-hour pattern from the device's time-format system setting.
 * Because the formatter and calendar are shared, each method sets the pattern or zone it needs
 * before formatting. Those settings then stay on the shared object until a later call changes
 * them. is24HourFormat reads the setting through the application instance.
 */
package app.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.jaldafen.channel.forecast.live.weather.base.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import checks.Preconditions;

public final class LocalizedDateFormatter {

    public static final String pattern;
    public static final String pattern12Hour;
    public static final String pattern24Hour;
    public static SimpleDateFormat formatter;
    public static Calendar calendar;

    static {
        Preconditions.decode("");
        pattern12Hour = Preconditions.decode("");
        pattern24Hour = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        pattern = Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        // Built with an empty pattern; every method that formats with it applies a pattern first.
        formatter = new SimpleDateFormat("", Locale.getDefault());
        calendar = Calendar.getInstance();
    }

    public static String formatLocalized(Long time, TimeZone timeZone) {
        if (timeZone != null) {
            formatter.setTimeZone(timeZone);
        } else {
            formatter.setTimeZone(TimeZone.getDefault());
        }
        formatter.applyLocalizedPattern(pattern);
        // A Long is formatted as epoch milliseconds; a null time makes format throw
        // IllegalArgumentException.
        return formatter.format(time);
    }

    public static String formatAdaptive(Long time, TimeZone timeZone) {
        String format;
        // is24HourSetting resets the shared formatter's zone, so it is read before the zone is set
        boolean is24Hour = is24HourFormat();
        if (timeZone != null) {
            formatter.setTimeZone(timeZone);
        } else {
            formatter.setTimeZone(TimeZone.getDefault());
        }
        // If the 24-hour pattern cannot be applied, the 12-hour pattern is used instead, so a
        // string is still returned.
        if (is24Hour) {
            try {
                formatter.applyLocalizedPattern(pattern24Hour);
                format = formatter.format(time);
            } catch (Exception unused) {
                formatter.applyLocalizedPattern(pattern12Hour);
                return formatter.format(time);
            }
        } else {
            formatter.applyLocalizedPattern(pattern12Hour);
            format = formatter.format(time);
        }
        return format;
    }

    public static String formatWithZone(long time, String pattern2, String zoneStr) {
        SimpleDateFormat simpleDateFormat;
        Date date = new Date(time);
        // An empty pattern falls back to the shared formatter with the 12-hour pattern. Otherwise
        // a new formatter is built, so the caller's pattern never stays on the shared one.
        if (TextUtils.isEmpty(pattern2)) {
            formatter.applyLocalizedPattern(pattern12Hour);
            simpleDateFormat = formatter;
        } else {
            simpleDateFormat = new SimpleDateFormat(pattern2, Locale.getDefault());
        }
        if (TextUtils.isEmpty(zoneStr)) {
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
        } else {
            // An unrecognised zone ID resolves to GMT rather than throwing.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneStr));
        }
        return simpleDateFormat.format(date);
    }

    public static String formatInZone(long time, String zoneStr, String pattern2) {
        // Unlike formatWithZone, this applies the caller's pattern to the shared formatter, where
        // it stays until another call replaces it.
        formatter.applyLocalizedPattern(pattern2);
        if (TextUtils.isEmpty(zoneStr)) {
            formatter.setTimeZone(TimeZone.getDefault());
        } else {
            formatter.setTimeZone(TimeZone.getTimeZone(zoneStr));
        }
        return formatter.format((long) time);
    }

    public static String getDayOfWeekName(long time, String zoneStr) {
        calendar.setTimeInMillis(time);
        if (TextUtils.isEmpty(zoneStr)) {
            calendar.setTimeZone(TimeZone.getDefault());
        } else {
            calendar.setTimeZone(TimeZone.getTimeZone(zoneStr));
        }
        // Gives the short weekday name in the default locale, but unlike DateHelper it passes on
        // null when Calendar has no name, instead of an empty string.
        return calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    public static boolean is24HourFormat() {
        App.AppCompanion companion = App.companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);
        return is24HourSetting(app);
    }

    public static boolean is24HourSetting(Context context) {
        String timeFormat = Settings.System.getString(context.getApplicationContext().getContentResolver(),
                Preconditions.decode(""));
        // Calling equals on the decoded constant means a missing setting (null) simply gives
        // false. On a match, the shared formatter is left holding the 24-hour pattern and the
        // default zone. If that pattern cannot be applied, 12-hour is reported.
        if (Preconditions.decode("").equals(timeFormat)) {
            try {
                formatter.applyLocalizedPattern(pattern24Hour);
                formatter.setTimeZone(TimeZone.getDefault());
                return true;
            } catch (Exception unused) {
                return false;
            }
        } else {
            return false;
        }
    }


    /** {@link #formatWithZone} under the name the adapters call it by. */
    public static String format(long time, String pattern2, String zoneStr) {
        return formatWithZone(time, pattern2, zoneStr);
    }
}
