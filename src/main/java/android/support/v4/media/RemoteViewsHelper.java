package android.support.v4.media;

import android.widget.RemoteViews;

/**
 * The app's R8 outline for the widgets' clock format (obfuscated name android.support.v4.media.a_2.d):
 * sets one CharSequence property of a RemoteViews view and hands back the next property's name.
 */
public final class RemoteViewsHelper {
    private RemoteViewsHelper() {
    }

    public static String buildText(String methodName, RemoteViews views, int viewId, String value, String nextMethodName) {
        views.setCharSequence(viewId, methodName, value);
        return nextMethodName;
    }
}
