package androidx.activity.result;

import android.widget.TextView;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;

/**
 * App code, not AndroidX: the shared call sequences (R8 outlines) that the build placed in this package
 * under the name {@code c}. {@code invoke} = check the callback and call it, {@code setText} = check the
 * formatted text and show it, {@code join} = a + separator + b.
 */
public final class CallbackInvoker {

    private CallbackInvoker() {
    }

    /** Outline {@code g}: checks that {@code callback} is set, then calls it with {@code value}. */
    public static void invoke(String name, Function1 callback, Object value) {
        Preconditions.checkNotNullParameter(callback, Preconditions.decode(name));
        callback.invoke(value);
    }

    /** Outline {@code h}: checks the formatted {@code value}, then sets {@code text} on {@code view}. */
    public static void setText(String name, String value, TextView view, CharSequence text) {
        Preconditions.checkNotNullExpressionValue(value, Preconditions.decode(name));
        view.setText(text);
    }

    /** Outline {@code d}: {@code first + separator + second}. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
