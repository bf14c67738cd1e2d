package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * App helper: a short toast with a text or a string resource (the caller shows it).
 * makeText, create, makeToast and makeTextToast are the same call under the names the tree uses.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, int resId) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static Toast create(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast create(Context context, int resId) {
        return makeText(context, resId);
    }

    public static Toast makeToast(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast makeToast(Context context, int resId) {
        return makeText(context, resId);
    }

    public static Toast makeTextToast(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast makeTextToast(Context context, int resId) {
        return makeText(context, resId);
    }
}
