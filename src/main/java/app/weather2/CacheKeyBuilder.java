package app.weather2;

import java.util.Arrays;

/**
 * Builds the key a repository request is cached under (CacheObject.key): the request's key format and its arguments
 * (location key, coordinates, language, counts, flags) joined into one stable string. The formats are hidden strings;
 * where a format is empty, the class that asks (one request coroutine per kind of request) stands for it, so that two
 * kinds of request with the same arguments (current conditions and alerts of one city) never share a key.
 */
public final class CacheKeyBuilder {
    public static final CacheKeyBuilder INSTANCE = new CacheKeyBuilder();
    public static final CacheKeyBuilder instance = INSTANCE;

    private static final String SEPARATOR = "|";

    private CacheKeyBuilder() {
    }

    public String build(String format, Object... args) {
        String prefix = format != null && !format.isEmpty() ? format : callerName();
        StringBuilder key = new StringBuilder(prefix);
        if (args != null) {
            for (Object arg : args) {
                key.append(SEPARATOR).append(part(arg));
            }
        }
        return key.toString();
    }

    public String buildKey(String format, Object... args) {
        return build(format, args);
    }

    private static String part(Object arg) {
        if (arg == null) {
            return "";
        }
        if (arg instanceof Object[]) {
            return Arrays.deepToString((Object[]) arg);
        }
        if (arg instanceof Float || arg instanceof Double) {
            // the same coordinates always give the same text, whatever the locale
            return Double.toString(((Number) arg).doubleValue());
        }
        return String.valueOf(arg);
    }

    /** The first class on the stack outside this one: the request that builds the key. */
    private static String callerName() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.equals(CacheKeyBuilder.class.getName())) {
                return name;
            }
        }
        return "";
    }
}
