/*
 * Observer callback for the stored location list. It first hands the whole list to the settings
 * fragment's lazily held location picker. It then finds the location whose key equals the cached
 * name in app preferences, passes that location's label to setItemSubtitle with 2, and refreshes
 * only the adapter position that setItemSubtitle returns.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.List;

import app.base.AppPreferences;
import app.dialog.LocationPickerFragment;
import app.ui.binding.ForecastListBinding;

public final class LocationListUpdater extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final List<LocationObject> list = (List<LocationObject>)o;
        // A null list is ignored entirely, so the picker keeps the locations it had.
        if (list != null) {
            final SettingsFragment fragment = this.fragment;
            ((LocationPickerFragment)this.fragment.pickerFragment.getValue()).setLocations(list);
            // Only the first matching location is used because of the break; later entries with
            // the same key are skipped, and when nothing matches no subtitle changes.
            for (final LocationObject locationObject : list) {
                if (TextUtils.equals((CharSequence)AppPreferences.instance.getCachedName(), (CharSequence)locationObject.key)) {
                    String s;
                    // The fixed string resource is used only when the location is empty and has no
                    // city; any other location shows its city.
                    if (locationObject.isEmpty() && TextUtils.isEmpty((CharSequence)locationObject.city)) {
                        s = fragment.getString(R.string.i6);
                    }
                    else {
                        s = locationObject.city;
                    }
                    // A null city on a location that is not empty fails this check.
                    Preconditions.checkNotNullExpressionValue(s, Preconditions.decode(""));
                    final int setItemSubtitle = fragment.setItemSubtitle(2, s);
                    final RecyclerView.Adapter adapter = ((ForecastListBinding)fragment.binding).recyclerView.getAdapter();
                    if (adapter != null) {
                        // Updating one position avoids rebinding the whole list.
                        adapter.notifyItemChanged(setItemSubtitle);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LocationListUpdater(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
