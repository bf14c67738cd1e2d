/*
 * Choice-dialog click handler shared by two screens, with the branch chosen by kind. Kind 0 treats
 * the fragment as an OptionsDialog and stores an update-interval index. Any other kind treats it
 * as a SettingsFragment and stores a refresh mode. Both branches save the clicked index, refresh
 * the matching row's text and state, redraw only that row, and close the dialog. Only the kind 0
 * branch also updates all widgets.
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

public final class OnOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the fragment's real type, because each branch
     * casts the fragment and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public OnOptionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                OptionsDialog optionsDialog = (OptionsDialog) fragment;
                Preconditions.checkNotNullParameter(optionsDialog, Preconditions.text("MytQN3QF"));
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // The clicked position is stored directly as the update-interval index.
                appPreferences.setUpdateIntervalIndex(i);
                optionsDialog.setValueById(6, appPreferences.getUpdateIntervalIconRes());
                // setValueById and setStateById both target the row with id 6. The second call
                // returns that row's adapter position, which is used for the targeted redraw.
                int position = optionsDialog.setStateById(6, appPreferences.getUpdateIntervalLabelRes());
                RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                App application = App.instance;
                Preconditions.checkNotNull(application);
                // Widgets are updated before the dialog closes, using the application instance.
                // This requires App.instance to be set.
                widgetUpdater.updateAllWidgets(application);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Preconditions.checkNotNullParameter(settingsFragment, Preconditions.text("MytQN3QF"));
                AppPreferences appPreferences2 = AppPreferences.INSTANCE;
                appPreferences2.setRefreshMode(i);
                // Row 13 of the settings list is updated and its returned position redrawn, the
                // same steps as the kind 0 branch.
                settingsFragment.setItemSubtitleRes(13, appPreferences2.getRefreshModeLabelRes());
                int itemStatus = settingsFragment.setItemStatus(13, appPreferences2.getRefreshModeIconRes());
                ViewBinding viewBinding = settingsFragment.binding;
                // The settings binding is null outside the fragment's view lifecycle, and this
                // check fails at once in that case.
                Preconditions.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter2 = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(itemStatus);
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
