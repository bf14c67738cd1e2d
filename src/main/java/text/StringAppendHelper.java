package text;

/**
 * App helper (R8 outline used by the data classes' toString): appends a value, then the separator that
 * starts the next field.
 */
public final class StringAppendHelper {
    private StringAppendHelper() {
    }

    public static void append(StringBuilder builder, Object value, String separator) {
        builder.append(value);
        builder.append(separator);
    }

    public static void appendString(StringBuilder builder, Object value, String separator) {
        append(builder, value, separator);
    }

    public static void appendField(StringBuilder builder, Object value, String separator) {
        append(builder, value, separator);
    }

    public static void appendValue(StringBuilder builder, Object value, String separator) {
        append(builder, value, separator);
    }

    public static void appendWithSuffix(StringBuilder builder, Object value, String separator) {
        append(builder, value, separator);
    }
}
