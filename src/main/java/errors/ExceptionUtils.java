package errors;

/**
 * App helper (R8 outlines of string building). The (prefix, builder, suffix) members append both parts to
 * the builder and return the built string; the (builder, value, separator) members append a value and then
 * the separator (as a data class's toString does).
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static String buildMessage(String prefix, StringBuilder builder, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String join(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String describe(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String format(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String formatException(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String buildTrace(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static String getStackTrace(String prefix, StringBuilder builder, String suffix) {
        return buildMessage(prefix, builder, suffix);
    }

    public static void appendValue(StringBuilder builder, Object value, String separator) {
        builder.append(value);
        builder.append(separator);
    }

    public static void appendPart(StringBuilder builder, Object value, String separator) {
        appendValue(builder, value, separator);
    }
}
