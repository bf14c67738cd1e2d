/*
 * Formats epoch-millisecond times into strings and short weekday names, using the default locale
 * and an optional time zone. formatDate builds a new formatter on each call from the caller's
 * pattern. getDateFormat instead hands out one lazily created formatter that all of its callers
 * share.
 */
package app.ads;

import kotlin.LazyKt;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import checks.Preconditions;
import kotlin.Lazy;

public final class DateHelper {
    public static final DateHelper INSTANCE = new DateHelper();
    /**
     * Built on the first getValue call through DateFormatFactory; every later call returns that
     * same instance.
     */
    public static final Lazy dateFormatHolder = (Lazy) LazyKt.lazy(DateFormatFactory.INSTANCE);
    public static final String patternFull = Preconditions.decode("");
    public static final String patternLong = Preconditions.decode("");
    public static final String patternShort = Preconditions.decode("");

    public final String formatDate(long time, String pattern, TimeZone timeZone) {
        Preconditions.checkParameter(pattern, Preconditions.decode(""));
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The Calendar only turns the millis into a Date, so the zone matters only on the
        // formatter, which keeps the default zone when timeZone is null.
        if (timeZone != null) {
            f.setTimeZone(timeZone);
        }
        Date time2 = calendar.getTime();
        String formatted = f.format(time2);
        Preconditions.checkResult(formatted, Preconditions.decode(""));
        return formatted;
    }

    /**
     * Returns the short weekday name (Calendar.DAY_OF_WEEK with Calendar.SHORT) in the default
     * locale. It falls back to an empty string when no name exists or an exception is thrown.
     */
    public final String getDayOfWeekName(long time, TimeZone timeZone) {
        String dayOfWeek = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            TimeZone timeZone2 = timeZone != null ? timeZone : TimeZone.getDefault();
            calendar.setTimeZone(timeZone2);
            String displayName = calendar.getDisplayName(7, 1, Locale.getDefault());
            if (displayName != null) {
                dayOfWeek = displayName;
            }
        } catch (Exception e) {
        }
        return dayOfWeek;
    }

    public final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) dateFormatHolder.getValue();
    }

    public final SimpleDateFormat getFormat() {
        return getDateFormat();
    }
}
