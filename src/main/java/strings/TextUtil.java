package strings;

/** App helper (R8 outline): appends both parts to the builder and returns the built string. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String prefix, StringBuilder builder, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
