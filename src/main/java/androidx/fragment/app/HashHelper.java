package androidx.fragment.app;

/**
 * App code, not AndroidX: shared call sequences (R8 outlines) that the build placed in this package
 * (data-class hashCode steps and a two-part string build).
 */
public final class HashHelper {

    private HashHelper() {
    }

    /** Outline {@code l.b}: one data-class hashCode step, {@code (value.hashCode() + acc) * multiplier}. */
    public static int addHash(String value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }

    /** Outline {@code o0.g}: appends {@code first} and {@code second} to {@code builder} and returns the text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
