package app.weather.ui3;

import android.content.DialogInterface;

/**
 * The OK button of the AQI cards' information dialogs: closes the dialog.
 */
public final class PositiveClick implements DialogInterface.OnClickListener {
    public static final PositiveClick INSTANCE = new PositiveClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
