/*
 * Stateless dialog button listener exposed as one shared static instance, so callers need not
 * create one per dialog.
 */
package app.weather.ui2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        n = IndicesFragment.DEFAULT_ID;
    }
}
