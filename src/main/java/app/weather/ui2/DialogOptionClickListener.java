/*
 * Handles a pick in the temperature-unit dialog. It stores the chosen option index as the unit,
 * writes the unit's name and description into settings item 14, redraws that row and then closes
 * the dialog.
 */
package app.weather.ui2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.ForecastListBinding;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment owner2 = this.owner;
        Preconditions.checkNotNullParameter(owner2, Preconditions.text("MytQN3QF"));
        AppPreferences appPreferences3 = AppPreferences.instance;
        // which is the index of the clicked option in the dialog list, and it is stored as the
        // unit as is.
        appPreferences3.setTempUnit(which);
        int tempUnitName3 = appPreferences3.getTempUnitName();
        int defaultTab3 = SettingsFragment.DEFAULT_TAB;
        owner2.setItemSubtitleRes(14, tempUnitName3);
        // The int that setItemStatus returns is used below as the adapter position to redraw, so
        // the new subtitle and status show up together in one refresh.
        int tempUnitDescription3 = owner2.setItemStatus(14, appPreferences3.getTempUnitDescription());
        ViewBinding binding3 = owner2.binding;
        Preconditions.checkNotNull(binding3);
        RecyclerView.Adapter adapter3 = ((ForecastListBinding) binding3).settingsList.getAdapter();
        // Nothing is redrawn when the settings list has no adapter, but the preference is already
        // saved.
        if (adapter3 != null) {
            adapter3.notifyItemChanged(tempUnitDescription3);
        }
        // The dialog is null-checked before dismiss, so a null dialog still saves and updates the
        // row.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public DialogOptionClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
