package text;

/** App helper (R8 outline): appends both parts to the builder and returns the built string. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String prefix, StringBuilder builder, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
