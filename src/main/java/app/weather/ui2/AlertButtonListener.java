package app.weather.ui2;

import android.content.DialogInterface;

// Positive button of the indices explanation dialog: closes the dialog.
public final class AlertButtonListener implements DialogInterface.OnClickListener {
    public static final AlertButtonListener INSTANCE = new AlertButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
