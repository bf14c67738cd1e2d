/*
 * Formats epoch milliseconds as text with a pattern decoded once when the class loads, and
 * formatDate just forwards to format2.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import checks.Preconditions;

public final class DateFormatter {
    public static final DateFormatter instance = new DateFormatter();
    public static final String DATE_PATTERN = Preconditions.decode("");

    public final String format2(long timeMillis) {
        // A new SimpleDateFormat is built on every call because that class is not thread-safe, and
        // the default locale is read each time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        String timeNow = simpleDateFormat.format(new Date(timeMillis));
        Preconditions.checkExpressionNotNull(timeNow, Preconditions.decode(""));
        return timeNow;
    }

    public final String formatDate(long timeMillis) {
        return format2(timeMillis);
    }
}
