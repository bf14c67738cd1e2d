package builders;

/**
 * App helper (R8 outlines ending a data class's toString): appends the last value and the closing
 * character, and returns the built string.
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntWithChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, int value, char end) {
        return appendIntWithChar(builder, value, end);
    }
}
