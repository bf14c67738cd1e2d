/*
 * Handles a choice in the SettingsFragment unit dialog. The picked index is saved as the locale
 * type only when it differs from the stored one; the stored value is then mapped to a label
 * string, written as the status of settings item 5, and that list row is redrawn before the dialog
 * closes.
 */
package app.weather.ui2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.binding.ForecastListBinding;
import com.jaldafen.channel.forecast.live.weather.R;
import androidx.viewbinding.ViewBinding;
import storage.PreferenceStore;
import checks.Preconditions;

public final class UnitChoiceClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public UnitChoiceClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2;
        SettingsFragment settingsFragment = this.fragment;
        Preconditions.checkNotNullParameter(settingsFragment, Preconditions.decrypt("MytQN3QF"));
        AppPreferences appPreferences = AppPreferences.instance;
        // i is the index of the tapped choice, and an unchanged choice writes nothing; a change
        // updates the cached field, the LiveData and the preference store, in that order.
        if (i != appPreferences.getLocaleType()) {
            AppPreferences.cachedLocaleType = i;
            AppPreferences.localeTypeData.setValue(i);
            appPreferences.beforeWrite(null);
            PreferenceStore.store.putInt(AppPreferences.localeTypeKey, i);
        }
        // Read again after the possible write, so the label always follows the stored value.
        int intValue = appPreferences.getLocaleType();
        // Mapping: 1 gives f2, 2 gives ft, 3 gives fd, 4 gives g7, and 0 or any other value gives
        // gk. Example: picking index 3 while 1 is stored saves 3 and shows fd.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue != 4) {
                            i2 = R.string.gk;
                        } else {
                            i2 = R.string.g7;
                        }
                    } else {
                        i2 = R.string.fd;
                    }
                } else {
                    i2 = R.string.ft;
                }
            } else {
                i2 = R.string.f2;
            }
        } else {
            i2 = R.string.gk;
        }
        int i3 = SettingsFragment.DEFAULT_TAB;
        // The returned value is used as the adapter position to redraw.
        int position = settingsFragment.setItemStatus(5, i2);
        ViewBinding viewBinding = settingsFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        RecyclerView.Adapter adapter = ((ForecastListBinding) viewBinding).settingsList.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        // The dialog argument may be null, so dismiss is called only when it is present.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
