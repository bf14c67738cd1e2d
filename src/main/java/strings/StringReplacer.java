package strings;

/** App helper: replaces every occurrence of {@code oldValue} in {@code text} with {@code newValue}. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
