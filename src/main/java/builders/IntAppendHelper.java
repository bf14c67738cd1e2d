package builders;

/** App helper (R8 outline in generated toString methods): appends a number, then a text. */
public final class IntAppendHelper {
    private IntAppendHelper() {
    }

    public static void appendInt(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
    }
}
