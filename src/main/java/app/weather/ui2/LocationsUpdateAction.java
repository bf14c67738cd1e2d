/*
 * Applies a new list of locations to the DailyForecastFragment header views. The first location is
 * shown as the current location and the rest go into the EditableLocationAdapter of the location
 * recycler; the edit control follows whether that adapter has entries, and the selected-location
 * label is set from the location whose key equals the cached name. The fragment binding must be
 * non-null.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.weather.ui.EditableLocationAdapter;
import app.base.AppPreferences;
import app.ui.binding.HomeBinding;
import com.jaldafen.channel.forecast.live.weather.R;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;

public final class LocationsUpdateAction extends Lambda implements Function1 {
    public final DailyForecastFragment fragment;

    public LocationsUpdateAction(DailyForecastFragment dailyForecastFragment) {
        super(1);
        this.fragment = dailyForecastFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        List<LocationObject> locations = (List) p0;
        DailyForecastFragment dailyForecastFragment = this.fragment;
        ViewBinding viewBinding = dailyForecastFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        HomeBinding homeBinding = (HomeBinding) viewBinding;
        RecyclerView.Adapter adapter = homeBinding.locationRecycler.getAdapter();
        // If the adapter is missing or of another type, every view update below is skipped, the
        // two name labels included.
        if (adapter instanceof EditableLocationAdapter) {
            EditableLocationAdapter editableLocationAdapter = (EditableLocationAdapter) adapter;
            List list = null;
            List<LocationObject> list2;
            if (locations != null) {
                // Every location except the first one goes to the adapter
                List subList = locations.subList(Math.min(1, locations.size()), locations.size());
                if (subList != null) {
                    // toMutableList copies the view into a new list, so the adapter does not keep
                    // a view backed by the incoming list.
                    list2 = CollectionsKt.toMutableList(subList);
                } else {
                    list2 = list;
                }
            } else {
                // A null incoming list leaves the adapter with null locations.
                list2 = list;
            }
            editableLocationAdapter.locations = list2;
            // A full refresh, because the whole list has been replaced.
            editableLocationAdapter.notifyDataSetChanged();
            DailyForecastFragment dailyForecastFragment3 = this.fragment;
            ViewBinding viewBinding2 = dailyForecastFragment3.binding;
            Preconditions.checkNotNull(viewBinding2);
            HomeBinding homeBinding2 = (HomeBinding) viewBinding2;
            View view = homeBinding2.loadingView;
            Preconditions.checkNotNullExpressionValue(view, Preconditions.decrypt(""));
            int visibility = view.getVisibility();
            // Visibility 0 is View.VISIBLE; the edit view is toggled only while the loading view
            // is hidden, otherwise it keeps its current visibility.
            boolean z = visibility == 0;
            boolean z2 = !z;
            if (z2) {
                List list3 = editableLocationAdapter.locations;
                // With null adapter locations the edit view is also left as it is.
                if (list3 != null) {
                    DailyForecastFragment dailyForecastFragment4 = dailyForecastFragment3;
                    // Visibility 0 shows the edit view and 8 (View.GONE) removes it: with 3
                    // incoming locations the adapter holds 2, so it is shown; with 1 location the
                    // adapter is empty and it is hidden.
                    if (list3.size() > 0) {
                        ViewBinding viewBinding3 = dailyForecastFragment4.binding;
                        Preconditions.checkNotNull(viewBinding3);
                        ((HomeBinding) viewBinding3).editView.setVisibility(0);
                    } else {
                        ViewBinding viewBinding4 = dailyForecastFragment4.binding;
                        Preconditions.checkNotNull(viewBinding4);
                        ((HomeBinding) viewBinding4).editView.setVisibility(8);
                    }
                }
            }
            if (locations != null) {
                // The first location feeds the current-location label, which falls back to the
                // R.string.i6 text when its city is null or empty.
                LocationObject locationObject2 = (LocationObject) CollectionsKt.firstOrNull(locations);
                if (locationObject2 != null) {
                    DailyForecastFragment dailyForecastFragment5 = this.fragment;
                    ViewBinding viewBinding5 = dailyForecastFragment5.binding;
                    Preconditions.checkNotNull(viewBinding5);
                    ((HomeBinding) viewBinding5).currentLocationName.setText(!TextUtils.isEmpty(locationObject2.city) ? locationObject2.city : dailyForecastFragment5.getString(R.string.i6));
                }
            }
            if (locations != null) {
                // This scan covers the whole list, the first entry included, and stops at the
                // first key equal to the cached name; without a match the label keeps its old
                // text.
                for (LocationObject locationObject : locations) {
                    if (TextUtils.equals(AppPreferences.instance.getCachedName(), locationObject.key)) {
                        DailyForecastFragment dailyForecastFragment6 = this.fragment;
                        ViewBinding viewBinding6 = dailyForecastFragment6.binding;
                        Preconditions.checkNotNull(viewBinding6);
                        ((HomeBinding) viewBinding6).selectedLocationName.setText(locationObject.city);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
