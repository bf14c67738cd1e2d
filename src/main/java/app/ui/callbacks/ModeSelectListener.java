/*
 * Dialog click handler that stores the clicked index as the temperature unit and then dismisses
 * the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;

public final class ModeSelectListener implements DialogInterface.OnClickListener {
    public static final ModeSelectListener instance = new ModeSelectListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int clinit = MainSettingsFragment.CLINIT;
        AppPreferences prefs = AppPreferences.instance;
        // which is stored as given, with no range check here; a null dialog is tolerated and only
        // skips the dismiss.
        prefs.setTempUnit(which);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
