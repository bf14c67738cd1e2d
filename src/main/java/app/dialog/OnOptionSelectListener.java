/*
 * Second shared choice-dialog handler, with the branch chosen by kind. Kind 0 stores a wind unit
 * index through an OptionsDialog and refreshes its row with id 4. Any other kind stores a language
 * index through a SettingsFragment, refreshes the row with id 17, and afterwards updates all
 * widgets. Each branch redraws only the changed row and closes the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;
import app.ui.binding.ForecastListBinding;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.SettingsFragment;

public final class OnOptionSelectListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch. The fragment must be an OptionsDialog for 0 and a SettingsFragment
     * otherwise, because each branch casts it.
     */
    public final int kind;
    public final Fragment fragment;

    public OnOptionSelectListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                OptionsDialog optionsDialog = (OptionsDialog) fragment;
                Preconditions.checkNotNullParameter(optionsDialog, Preconditions.text("MytQN3QF"));
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // The clicked index is saved unchanged as the wind unit.
                appPreferences.setWindUnit(which);
                optionsDialog.setValueById(4, appPreferences.getWindUnitDescription());
                // Row 4's adapter position comes back from setStateById, and that row is the only
                // one redrawn.
                int position = optionsDialog.setStateById(4, appPreferences.getWindUnitName());
                RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Preconditions.checkNotNullParameter(settingsFragment, Preconditions.text("MytQN3QF"));
                AppPreferences appPreferences2 = AppPreferences.INSTANCE;
                // The clicked index is saved as the language index. Row 17 then receives the two
                // resources read back from AppPreferences.
                appPreferences2.setLanguageIndex(which);
                settingsFragment.setItemSubtitleRes(17, appPreferences2.getNightModeRes());
                int itemStatus = settingsFragment.setItemStatus(17, appPreferences2.getDayModeRes());
                ViewBinding viewBinding = settingsFragment.binding;
                // The binding is null when the settings view is not alive, and this check fails at
                // once in that case.
                Preconditions.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter2 = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(itemStatus);
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // The widget update runs after the dismissal and needs App.instance to be
                // non-null.
                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                App application = App.instance;
                Preconditions.checkNotNull(application);
                widgetUpdater.updateAllWidgets(application);
                return;
            }
        }
    }
}
