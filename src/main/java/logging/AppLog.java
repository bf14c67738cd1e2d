package logging;

import android.util.Log;

/**
 * App helper (logging outline). The arguments arrive as the app's hidden strings and are written as they are
 * (nothing is decoded here): tag, message, detail.
 */
public final class AppLog {
    private static final String DEFAULT_TAG = "App";

    private AppLog() {
    }

    public static void log(String tag, String message, String detail) {
        Log.d(tagOf(tag), text(message, detail));
    }

    /** Same three parts, at verbose level (a trace point). */
    public static void check(String tag, String message, String detail) {
        Log.v(tagOf(tag), text(message, detail));
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static String text(String message, String detail) {
        String m = message == null ? "" : message;
        return detail == null || detail.isEmpty() ? m : m + " " + detail;
    }
}
