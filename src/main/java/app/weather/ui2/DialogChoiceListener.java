/*
 * Dialog button handler whose behaviour is fixed by mode: mode 0 belongs to a daily forecast
 * fragment and opens settings, and any other mode belongs to a settings fragment and applies the
 * chosen wind unit.
 */
package app.weather.ui2;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.base.BaseFragment;
import checks.Preconditions;
import app.ui.binding.ForecastListBinding;
import app.ads.DensityUtils;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be a DailyForecastFragment for mode 0 and a SettingsFragment otherwise, or the cast in
     * onClick throws.
     */
    public final BaseFragment owner;

    public DialogChoiceListener(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // The clicked position matters only in the default branch; mode 0 ignores it.
        switch (mode) {
            case 0: {
                DailyForecastFragment fragment = (DailyForecastFragment) owner;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode("MytQN3QF"));
                if (dialog != null) {
                    dialog.dismiss();
                }
                DensityUtils.openSettings(fragment.requireContext());
                break;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) owner;
                Preconditions.checkNotNullParameter(fragment, "");
                // The clicked position is stored directly as the wind unit index, so choosing the
                // third entry stores 2.
                AppPreferences.INSTANCE.setWindUnit(position);
                int wUnitRes = AppPreferences.INSTANCE.getWindUnitName();
                fragment.setItemSubtitleRes(16, wUnitRes);
                // The index returned by setItemStatus is used as the row to refresh, so only that
                // row is redrawn instead of the whole list.
                int wPos = fragment.setItemStatus(16, AppPreferences.INSTANCE.getWindUnitDescription());
                RecyclerView.Adapter adapter = ((ForecastListBinding) fragment.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(wPos);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
