package util;

import checks.Preconditions;

/** Another name the decompiler left for checks.Preconditions (Kotlin's Intrinsics plus the hidden-string call); each member hands over to it. */
public final class Utils {
    private Utils() {
    }

    public static String decode(String s) { return Preconditions.decode(s); }

    public static void checkNotNull(Object value, String message) { Preconditions.checkNotNull(value, message); }

    public static boolean areEqual(Object first, Object second) { return Preconditions.areEqual(first, second); }
}
