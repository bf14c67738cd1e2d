/*
 * Click handler for a choice dialog opened from an OptionsDialog. It saves the clicked index as
 * the temperature unit, updates the option row with id 2, redraws only that row, and then closes
 * the choice dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;

public final class OnModeChoiceClickListener implements DialogInterface.OnClickListener {
    public final OptionsDialog host;

    public OnModeChoiceClickListener(OptionsDialog optionsDialog) {
        this.host = optionsDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        OptionsDialog optionsDialog = this.host;
        Preconditions.checkNotNullParameter(optionsDialog, Preconditions.text("MytQN3QF"));
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // The clicked index is stored as-is, with no range check here.
        appPreferences.setTempUnit(i10);
        optionsDialog.setValueById(2, appPreferences.getTempUnitDescription());
        // setStateById returns the adapter position of the row with id 2, and that position drives
        // the single-row redraw below.
        int position = optionsDialog.setStateById(2, appPreferences.getTempUnitName());
        // Casting the binding assumes the OptionsDialog's view is still alive when the choice is
        // made.
        RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
