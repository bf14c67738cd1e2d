/*
 * Dialog click handler that stores the clicked index as the wind unit and then dismisses the
 * dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;

public final class UnitSelectListener implements DialogInterface.OnClickListener {
    public static final UnitSelectListener instance = new UnitSelectListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int clinit = MainSettingsFragment.CLINIT;
        AppPreferences prefs = AppPreferences.instance;
        // The value is saved here without a check; LanguageLabelLambda labels 0, 1 and 2
        // separately and gives any other value the same label as 0.
        prefs.setWindUnit(which);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
