/*
 * One static call that resolves a color resource id to a color int for the given context.
 */
package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The app's name for ContextCompat.getColor. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
