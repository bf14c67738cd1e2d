package com.anythink.core.common.helper;

/**
 * App helper (R8 outline used by the app's data classes' toString; the decompiler left it in this package,
 * it is not part of the Anythink SDK): appends an int, then the separator that starts the next field.
 */
public final class IntAppendHelper {
    private IntAppendHelper() {
    }

    public static void appendInt(StringBuilder builder, int value, String separator) {
        builder.append(value);
        builder.append(separator);
    }
}
