/*
 * Abstract FrameLayout base whose constructor only hands the context to FrameLayout; the idStr
 * argument is neither stored nor read.
 */
package app.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import checks.Preconditions;

public abstract class AdFrameLayout extends FrameLayout {
    public AdFrameLayout(Context context, String idStr) {
        super(context);
        Preconditions.message("");
        Preconditions.message("");
    }
}
