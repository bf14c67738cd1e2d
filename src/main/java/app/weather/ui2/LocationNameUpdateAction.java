/*
 * Refreshes the selected-location label of the DailyForecastFragment from the view model's current
 * location list; the argument passed to invoke is ignored. It compares each location's key with
 * the name cached in AppPreferences and shows the city of the first match.
 */
package app.weather.ui2;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import java.util.List;

import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.HomeBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;

public final class LocationNameUpdateAction extends Lambda implements Function1 {
    public final DailyForecastFragment fragment;

    public LocationNameUpdateAction(DailyForecastFragment dailyForecastFragment) {
        super(1);
        this.fragment = dailyForecastFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        DailyForecastFragment dailyForecastFragment = this.fragment;
        int i = DailyForecastFragment.NO_FLAGS;
        // The list is read at call time; while it is still null nothing changes.
        List<LocationObject> locations = dailyForecastFragment.getViewModel().locationList.getValue();
        if (locations != null) {
            BaseFragment baseFragment = this.fragment;
            for (LocationObject locationObject : locations) {
                // TextUtils.equals counts two nulls as equal, so a null cached name matches a
                // location whose key is null.
                if (TextUtils.equals(AppPreferences.instance.getCachedName(), locationObject.key)) {
                    ViewBinding viewBinding = baseFragment.binding;
                    Preconditions.checkNotNull(viewBinding);
                    ((HomeBinding) viewBinding).selectedLocationName.setText(locationObject.city);
                    // Stopping at the first match keeps a later location with the same key from
                    // overriding the label; with no match the label keeps its previous text.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
