/*
 * Callback for a choice made in a LocationPickerFragment opened from SettingsFragment. A non-null
 * LocationObject updates the subtitle of settings item 2, stores the location in AppPreferences
 * and schedules a widget update. A null choice opens SearchActivity instead. Both paths dismiss
 * the picker afterwards.
 */
package app.weather.ui2;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import app.base.AppPreferences;
import app.ui.binding.ForecastListBinding;
import checks.Preconditions;
import kotlin.Unit;
import app.dialog.LocationPickerFragment;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import androidx.viewbinding.ViewBinding;
import app.scheduler.WidgetUpdater;

public final class SearchResultSelector extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;
    public final LocationPickerFragment dialog;

    public SearchResultSelector(SettingsFragment fragment, LocationPickerFragment locationPickerFragment) {
        super(1);
        this.fragment = fragment;
        this.dialog = locationPickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationObject locationObject = (LocationObject) obj;
        if (locationObject != null) {
            SettingsFragment settingsFragment = this.fragment;
            String str = locationObject.city;
            // A string resource replaces the city only when the object reports isEmpty and its
            // city text is null or empty; otherwise the raw city is used.
            if (locationObject.isEmpty()) {
                if (TextUtils.isEmpty(locationObject.city)) {
                    str = this.fragment.getString(R.string.i6);
                }
            }
            Preconditions.checkNotNullValue(str, Preconditions.decode(""));
            int i = SettingsFragment.DEFAULT_TAB;
            // setItemSubtitle returns the adapter position it changed, so only that row is
            // redrawn.
            int position = settingsFragment.setItemSubtitle(2, str);
            ViewBinding viewBinding = this.fragment.binding;
            Preconditions.checkNotNull(viewBinding);
            RecyclerView.Adapter adapter = ((ForecastListBinding) viewBinding).recyclerView.getAdapter();
            // Without an adapter the values below are still saved; only the redraw is skipped.
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
            AppPreferences appPreferences = AppPreferences.instance;
            // The key goes to setCachedName and the state to setLocationId, and both are saved
            // before the widget update is scheduled.
            appPreferences.setCachedName(locationObject.key);
            appPreferences.setLocationId(locationObject.state);
            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
            Context requireContext = this.fragment.requireContext();
            Preconditions.checkNotNullValue(requireContext, Preconditions.decode(""));
            WidgetUpdater.scheduleUpdate(widgetUpdater, requireContext, false, 4);
        } else {
            // With no location, SearchActivity is launched from the fragment's context with true
            // as its flag.
            SearchActivity.Companion companion = SearchActivity.Companion;
            Context requireContext2 = this.fragment.requireContext();
            Preconditions.checkNotNullValue(requireContext2, Preconditions.decode(""));
            companion.launch(requireContext2, true);
        }
        // Dismissing after either branch closes the picker whether a location was applied or a
        // search was started.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
