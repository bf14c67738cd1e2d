package text;

/** App helper (R8 outlines of string building). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder that starts with {@code start}. */
    public static StringBuilder create(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** Appends both parts to {@code builder} and returns the built string. */
    public static String concat(String prefix, StringBuilder builder, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
