/*
 * Stores a single-choice selection and refreshes the affected settings row. With choice 0 the
 * fragment is an OptionsDialog: the index is saved through setLanguageIndex, row id 5 is refreshed
 * from the day and night mode resources, and every widget is redrawn. With any other choice it is
 * a SettingsFragment: the index becomes the page index, which is persisted only when it changed.
 * Row id 4 then shows strings picked by whether that index is 0. The dialog is dismissed at the
 * end of either branch.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import app.scheduler.WidgetUpdater;
import storage.PreferenceStore;
import app.ui.binding.ForecastListBinding;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;
import app.weather.ui2.SettingsFragment;

public final class ThemeClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 picks the OptionsDialog branch and any other value the SettingsFragment branch. The
     * fragment must be of that type, or the cast throws.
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
                appPreferences.setLanguageIndex(i);
                int dayModeRes = appPreferences.getDayModeRes();
                int companion = OptionsDialog.INITIAL_INDEX;
                optionsDialog.setValueById(5, dayModeRes);
                // The position returned for row id 5 is the one notified; a null adapter skips the
                // refresh.
                int stateById = optionsDialog.setStateById(5, appPreferences.getNightModeRes());
                RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(stateById);
                }
                // Widgets are redrawn before the dialog closes. App.instance must already be set,
                // or checkNotNull throws.
                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                App.KoinHolder appCompanion = App.companion;
                App app = App.instance;
                Preconditions.checkNotNull(app);
                widgetUpdater.updateAllWidgets(app);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Preconditions.checkNotNullParameter(settingsFragment, Preconditions.decode("MytQN3QF"));
                AppPreferences appPreferences2 = AppPreferences.instance;
                // Re-selecting the current page writes nothing to the cache or the stored
                // preferences, and emits nothing on the LiveData.
                if (i != appPreferences2.getPageIndex()) {
                    AppPreferences.cachedPageIndex = i;
                    AppPreferences.startupLiveData.setValue(Integer.valueOf(i));
                    appPreferences2.ensureMigrated(null);
                    PreferenceStore.Prefs.putInt(AppPreferences.keyPageIndex, i);
                }
                // Index 0 maps to R.string.vf and f7, and any other index to vg and f8. Selecting
                // i = 1 stores 1 and shows vg with subtitle f8.
                int i3 = appPreferences2.getPageIndex() == 0 ? R.string.vf : R.string.vg;
                int companion2 = SettingsFragment.DEFAULT_TAB;
                // Both updates target row id 4, and the position setItemStatus returns is the one
                // notified.
                int itemStatus = settingsFragment.setItemStatus(4, i3);
                settingsFragment.setItemSubtitleRes(4, appPreferences2.getPageIndex() == 0 ? R.string.f7 : R.string.f8);
                ViewBinding viewBinding = settingsFragment.binding;
                Preconditions.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter2 = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(itemStatus);
                }
                // Skipped when no dialog interface is supplied.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
        }
    }

    public ThemeClickListener(Fragment fragment, int i) {
        this.choice = i;
        this.fragment = fragment;
    }
}
