/*
 * Reacts to the auto-location switch on a DailyForecastFragment and saves the choice to
 * AppPreferences, with two guards. Turning it on without the required permissions is allowed only
 * when the first saved location has both a name and a country; otherwise the switch is set back
 * off and a non-cancelable dialog is shown. Turning it off while the location adapter holds no
 * locations is refused: the preference and the switch are set back on and a toast is shown.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.List;

import app.weather.ui.EditableLocationAdapter;
import app.base.AppPreferences;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ui.binding.HomeBinding;
import app.ui.callbacks.DialogClickListener;
import app.ui.PermissionUtils;
import toast.ToastUtils;

public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DailyForecastFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        DailyForecastFragment fragment = this.fragment;
        int flag = HomeFragment.HOME_FLAG;
        Preconditions.checkArgumentNotNull(fragment, Preconditions.message(""));
        // The labelled block lets the permission branch jump straight to the saving code with
        // break permissionCheck.
        permissionCheck: {
            if (checked) {
                Context context = fragment.requireContext();
                Preconditions.checkNotNullParam(context, Preconditions.message(""));
                // When the permissions are granted, or the switch is being turned off, control
                // goes directly to the adapter check below.
                if (!PermissionUtils.hasRequiredPermissions(context)) {
                    // Without the permission, the first saved location needs a name and a country
                    List<LocationObject> locations = fragment.getViewModel().locationList.getValue();
                    String country = null;
                    LocationObject localloc;
                    String city;
                    // A null or empty list gives a null name, which TextUtils.isEmpty treats as
                    // empty, so the dialog path follows.
                    if (locations != null && (localloc = CollectionsKt.firstOrNull(locations)) != null) {
                        city = localloc.name;
                    } else {
                        city = null;
                    }
                    if (!TextUtils.isEmpty(city)) {
                        List<LocationObject> locations1 = fragment.getViewModel().locationList.getValue();
                        if (locations1 != null) {
                            LocationObject localloc1 = CollectionsKt.firstOrNull(locations1);
                            if (localloc1 != null) {
                                country = localloc1.country;
                            }
                        }
                        // Example: a first location with both name and country set breaks out and
                        // saves true; a name with a null or empty country falls through to the
                        // dialog.
                        if (!TextUtils.isEmpty(country)) {
                            break permissionCheck;
                        }
                    }
                    ViewBinding viewBinding = fragment.binding;
                    Preconditions.checkNotNull(viewBinding);
                    ((HomeBinding) viewBinding).autoLocationSwitch.setChecked(false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle(fragment.getString(R.string.mx));
                    builder.setMessage(fragment.getString(R.string.dx));
                    builder.setCancelable(false);
                    builder.setPositiveButton(fragment.getString(R.string.tv), new DialogChoiceListener(fragment, 0));
                    builder.setNegativeButton(fragment.getString(R.string.h1), DialogClickListener.DISMISS);
                    builder.create().show();
                    return;
                }
            }
        }
        ViewBinding viewBinding = fragment.binding;
        Preconditions.checkNotNull(viewBinding);
        RecyclerView.Adapter adapter = ((HomeBinding) viewBinding).locationRecycler.getAdapter();
        // Only an EditableLocationAdapter is checked; with any other adapter type the off state is
        // saved directly.
        if (!checked && adapter instanceof EditableLocationAdapter) {
            List<LocationObject> currentLocaList = ((EditableLocationAdapter) adapter).locations;
            // Auto location can't be turned off while no other location is saved
            if ((currentLocaList != null ? currentLocaList.size() : 0) == 0) {
                // Example: switching off with a null or empty list saves true, re-checks the
                // switch and returns, so false is never written.
                AppPreferences.INSTANCE.setAutoLocation(true);
                ViewBinding viewBinding2 = fragment.binding;
                Preconditions.checkNotNull(viewBinding2);
                ((HomeBinding) viewBinding2).autoLocationSwitch.setChecked(true);
                ToastUtils.makeText(fragment.requireContext(), fragment.getString(R.string.r8)).show();
                return;
            }
        }

        // Reached with checked true when permissions are granted or the first location is
        // complete, or with checked false when at least one location is listed.
        AppPreferences.INSTANCE.setAutoLocation(checked);
    }

    public LocationSwitchListener(DailyForecastFragment fragment) {
        this.fragment = fragment;
    }
}
