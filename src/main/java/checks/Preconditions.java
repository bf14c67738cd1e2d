/*
 * Static aliases over a small set of Kotlin runtime calls, so call sites can use any of the many
 * names. The null checks forward to only three Intrinsics checks: plain, with a message, and for a
 * parameter or an expression. Equality and compare forward to Intrinsics.areEqual and
 * Intrinsics.compare, and the throw calls forward to the uninitialized-property and
 * NullPointerException throwers. Nothing is stored anywhere.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled code's one name for Kotlin's {@link Intrinsics} checks and for the call that hid the app's own strings.
 * The string calls return their argument as it is: they decode nothing.
 */
public final class Preconditions {
    /**
     * Private, so the class cannot be instantiated and serves only its static calls.
     */
    private Preconditions() {
    }

    /**
     * Like every string call down to label and j, this hands back the very reference it gets; a
     * null argument comes back as null, and nothing throws.
     */
    public static String decode(String s) { return s; }
    public static String text(String s) { return s; }
    public static String message(String s) { return s; }
    public static String decodeString(String s) { return s; }
    public static String resolve(String s) { return s; }
    public static String decrypt(String s) { return s; }
    public static String unscramble(String s) { return s; }
    public static String stringOf(String s) { return s; }
    public static String decipher(String s) { return s; }
    public static String lookup(String s) { return s; }
    public static String resolveString(String s) { return s; }
    public static String literal(String s) { return s; }
    public static String label(String s) { return s; }

    /**
     * Throws NullPointerException with no message when value is null; otherwise does nothing.
     */
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    /**
     * Same check, but the thrown NullPointerException carries message unchanged.
     */
    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    /**
     * Fails on null with a message naming the parameter. checkParameterNotNull, checkParameter,
     * checkNotNullParam, checkArgumentNotNull, checkParameterIsNotNull, checkNotNullArgument and f
     * all route to this same check.
     */
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    /**
     * Fails on null with a message built from expression. checkExpressionNotNull,
     * checkNotNullValue, checkExpression, validate, checkNotNullExpression, requireValid,
     * checkValue, checkValueNotNull, checkResultNotNull, checkResult and e all forward here.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    /**
     * Unlike Kotlin's own requireNotNull, which throws IllegalArgumentException, the
     * requireNotNull and requireNonNull calls here throw NullPointerException.
     */
    public static void requireNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void requireNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void requireNonNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void validate(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullMessage(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkArgumentNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullWithMessage(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkParameterIsNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullArgument(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    /**
     * Despite their names, checkCast and checkCastNotNull only test for null and do no type check,
     * so a value of the wrong type passes.
     */
    public static void checkCastNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkCast(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void assertNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void requireValid(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullForCast(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkResultNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkResult(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkObjectNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullCast(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    /**
     * Null-safe equality: true when both are null, false when only one is, and otherwise
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static boolean equal(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static boolean isEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static boolean isSame(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    /**
     * Returns -1, 0 or 1; for example, compare(3, 7) gives -1 and compare(7, 7) gives 0.
     */
    public static int compare(int first, int second) { return Intrinsics.compare(first, second); }
    /**
     * Compares the values directly rather than subtracting, so compare(Long.MIN_VALUE, 1L) gives
     * -1 where a difference would wrap to a positive number.
     */
    public static int compare(long first, long second) { return Intrinsics.compare(first, second); }

    /**
     * Always throws UninitializedPropertyAccessException naming the property. It is declared void,
     * so a caller still needs its own return or throw after it.
     */
    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static void throwUninitializedPropertyAccessException(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    /**
     * Always throws a NullPointerException carrying message; it never returns normally.
     */
    public static void fail(String message) { Intrinsics.throwJavaNpe(message); }

    // The shrinker's one-letter names of the same calls (x5.q_2 in the decompile): c/e/f = checkNotNull/...ExpressionValue/...Parameter, j = the string call.
    public static void assertNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static String j(String s) { return s; }
    /**
     * a is null-safe areEqual, and d is the null check that carries a message.
     */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void d(Object value, String message) { Intrinsics.checkNotNull(value, message); }
}
