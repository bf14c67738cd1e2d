/*
 * Applies a single-choice list selection to the stored preferences and refreshes the matching
 * settings row. The choice field picks the branch: 0 treats the fragment as an OptionsDialog and
 * stores a pressure unit, and any other value treats it as a SettingsFragment and stores a refresh
 * interval. Each branch writes the preference, updates the row's displayed value and notifies the
 * RecyclerView adapter of that row's position. The dialog is then dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Locale;

import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import storage.PreferenceStore;
import app.ui.binding.ForecastListBinding;
import app.ui.binding.RelativeRecyclerHolder;
import checks.Preconditions;
import app.weather.ui2.SettingsFragment;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector: 0 takes the OptionsDialog path and any other value takes the
     * SettingsFragment path. The fragment must be of the matching type, or the cast throws.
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
                Preconditions.checkNotNullParameter(optionsDialog, Preconditions.decode(""));
                AppPreferences appPreferences = AppPreferences.instance;
                appPreferences.setPressureUnit(i);
                int pressureUnitIconRes = appPreferences.getPressureUnitIconRes();
                int companion = OptionsDialog.INITIAL_INDEX;
                optionsDialog.setValueById(3, pressureUnitIconRes);
                // setStateById returns the adapter position of row id 3, and that is the position
                // refreshed below; a null adapter skips the refresh.
                int stateById = optionsDialog.setStateById(3, appPreferences.getPressureUnitLabelRes());
                RecyclerView.Adapter adapter = ((RelativeRecyclerHolder) optionsDialog.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(stateById);
                    break;
                }
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Preconditions.checkNotNullParameter(settingsFragment, Preconditions.decode(""));
                AppPreferences appPreferences2 = AppPreferences.instance;
                // Re-selecting the current interval skips the cache, LiveData and persisted
                // writes, so observers see no redundant emission.
                if (i != appPreferences2.getRefreshIntervalHours()) {
                    AppPreferences.cachedUpdateInterval = i;
                    AppPreferences.unitLiveData.setValue(Integer.valueOf(i));
                    appPreferences2.ensureMigrated(null);
                    PreferenceStore.Prefs.putInt(AppPreferences.keyUpdateIntervalHours, i);
                }
                // The format argument is the stored index plus one. Picking the third list item
                // gives i = 2, which is stored, and the subtitle is then formatted with 3.
                String format = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(appPreferences2.getRefreshIntervalHours() + 1)}, 1));
                Preconditions.checkNotNullExpressionValue(format, Preconditions.decode(""));
                int companion2 = SettingsFragment.DEFAULT_TAB;
                // setItemSubtitle returns the position of row id 19, which is the only item
                // notified.
                int itemSubtitle = settingsFragment.setItemSubtitle(19, format);
                ViewBinding viewBinding = settingsFragment.binding;
                Preconditions.checkNotNull(viewBinding);
                RecyclerView.Adapter adapter2 = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(itemSubtitle);
                    break;
                }
                break;
        }
        // The dismiss runs after either branch and is skipped when no dialog interface is passed.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public ChoiceClickListener(Fragment fragment, int i) {
        this.choice = i;
        this.fragment = fragment;
    }
}
