/*
 * Applies a single-choice selection to the preferences and refreshes the matching settings row.
 * With choice 0 the fragment is an OptionsDialog, and the selected index becomes the refresh mode
 * shown in row id 1. With any other choice it is a SettingsFragment: the index becomes the update
 * interval shown in row id 18, and then every widget is redrawn. The dialog is dismissed inside
 * each branch.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import app.scheduler.WidgetUpdater;
import app.ui.binding.ForecastListBinding;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;
import app.weather.ui2.SettingsFragment;

public final class SettingClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the OptionsDialog path and any other value the SettingsFragment path. The fragment
     * must match that type, or the cast throws.
     */
    public final int choice;

    public final Fragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.choice;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                OptionsDialog optionsDialog = (OptionsDialog) fragment;
                Preconditions.checkNotNullParameter(optionsDialog, Preconditions.decode("MytQN3QF"));
                AppPreferences appPreferences = AppPreferences.instance;
                // The clicked position i is stored as is. The icon and label are then read back
                // from preferences, so the row shows the saved value.
                appPreferences.setRefreshMode(i);
                int refreshModeIconRes = appPreferences.getRefreshModeIconRes();
                int companion = OptionsDialog.INITIAL_INDEX;
                optionsDialog.setValueById(1, refreshModeIconRes);
                // The position returned for row id 1 is the one notified; a null adapter skips the
                // refresh.
                int stateById = optionsDialog.setStateById(1, appPreferences.getRefreshModeLabelRes());
                RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(stateById);
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Preconditions.checkNotNullParameter(settingsFragment, Preconditions.decode("MytQN3QF"));
                AppPreferences appPreferences2 = AppPreferences.instance;
                appPreferences2.setUpdateIntervalIndex(i);
                int updateIntervalLabelRes = appPreferences2.getUpdateIntervalLabelRes();
                int companion2 = SettingsFragment.DEFAULT_TAB;
                settingsFragment.setItemSubtitleRes(18, updateIntervalLabelRes);
                // Subtitle and status both target row id 18, and the position setItemStatus
                // returns is the one refreshed.
                int itemStatus = settingsFragment.setItemStatus(18, appPreferences2.getUpdateIntervalIconRes());
                ViewBinding viewBinding = settingsFragment.binding;
                Preconditions.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter2 = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(itemStatus);
                }
                // The dialog closes before the widget refresh. That refresh needs App.instance to
                // be set, or checkNotNull throws.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                App.KoinHolder appCompanion = App.companion;
                App app = App.instance;
                Preconditions.checkNotNull(app);
                // Widgets are redrawn only for the interval change, not in the refresh-mode
                // branch.
                widgetUpdater.updateAllWidgets(app);
                break;
        }
    }

    public SettingClickListener(Fragment fragment, int i) {
        this.choice = i;
        this.fragment = fragment;
    }
}
