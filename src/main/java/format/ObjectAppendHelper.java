package format;

/** App helper (R8 outline used by toString): appends a value, then the separator that starts the next field. */
public final class ObjectAppendHelper {
    private ObjectAppendHelper() {
    }

    public static void appendObject(StringBuilder builder, Object value, String separator) {
        builder.append(value);
        builder.append(separator);
    }
}
