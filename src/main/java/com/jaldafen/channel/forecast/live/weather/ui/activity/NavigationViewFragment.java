/*
 * Builds the main screen's drawer. initViews fills the adapter's row list in a fixed order, and
 * each row's id is the list size at the moment the row is built, so an id equals its index among
 * the rows; it keeps the ids of rows that later code updates. LocationAdapter shows the saved
 * cities ahead of those rows, so a row's list position is its id shifted by the city count. The
 * setItem* methods and updateItemChecked change one row's fields and return the adapter position,
 * leaving the redraw to the caller. Both repository fields hold one instance.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.base.AppPreferences;
import app.base.BaseFragment;
import app.ui.binding.NavigationViewBinding;
import app.ui.callbacks.BackgroundResourceAction;
import app.ui.callbacks.CheckedChangeListener;
import app.ui.callbacks.ShowDialogAction;
import app.ui.callbacks.ShowOptionsDialogAction;
import app.weather.repository.LocationRepositoryImpl;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ads.DensityUtils;
import app.ui.ThemeState;

/**
 * The drawer that MainActivity mounts in R.id.rk (FragmentInstantiateLambda): the saved cities, then one row per item
 * handler of this package, each row calling its handler (a switch row hands over its checked state).
 */
public class NavigationViewFragment extends BaseFragment<NavigationViewBinding> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_ACTION = 1;
    public static final int ITEM_TYPE_SWITCH = 2;
    public static final int STATE = 0;
    public static final int CLINIT = 0;
    public static final int DEFAULT_CHOICE = 0;
    public static final int DEFAULT_TAB = 0;

    public int itemIdLocation;
    public int itemIdPressure;
    public int itemIdUnits;
    public int itemIdAlerts;
    public int itemIdLanguage;
    public int itemIdShare;
    public int itemIdRate;
    public int itemIdFeedback;
    public int itemIdVersion;

    public LocationRepositoryImpl settingsHelper;
    public LocationRepositoryImpl locationRepository;
    /**
     * Kept on the fragment rather than the view, so it outlives a view rebuild; each initViews
     * hands this same instance to the new RecyclerView.
     */
    public final LocationAdapter adapter = new LocationAdapter();

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return NavigationViewBinding.inflate(inflater, container);
    }

    @Override
    public void initViews(View view) {
        settingsHelper = new LocationRepositoryImpl((Application) requireContext().getApplicationContext());
        locationRepository = settingsHelper;
        AppPreferences prefs = AppPreferences.instance;
        List<SettingsAdapter.SettingItem> items = adapter.items;
        // Clearing first keeps each id equal to its index when initViews runs again for a new
        // view; without it the rows would be appended a second time and their ids would start at
        // the old size.
        items.clear();
        // The header is built with id 0 directly, which matches its index only because of the
        // clear above. Every later row takes items.size() before it is added, so the version row
        // at the end gets id 21 as the 22nd row.
        add(new SettingsAdapter.SettingItem(0, ITEM_TYPE_HEADER, getString(R.string.drawer_locations), null));
        // action() wraps a no-argument handler into the row's one-argument click callback and
        // ignores the checked flag.
        add(action(getString(R.string.drawer_edit_locations), new ShowDialogAction((MainSettingsFragment) this)));
        add(action(getString(R.string.drawer_settings), new ShowOptionsDialogAction((MainSettingsFragment) this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_notification_bar), new OpenNotificationBarAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_home_cards), new OpenFeaturesAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_remove_ads), new NetworkCheckLambda((MainSettingsFragment) this)));
        // Switch rows start from the stored preference, and the saved id lets updateItemChecked
        // reach the row later.
        itemIdAlerts = add(toggle(getString(R.string.drawer_ongoing_notification), prefs.isRadarEnabled(), new ToggleNotificationServiceAction()));
        itemIdLocation = add(toggle(getString(R.string.drawer_daily_weather), prefs.isAutoRefreshEnabled(), new ToggleDailyWidgetAction(this)));
        itemIdPressure = add(toggle(getString(R.string.drawer_day_night_details), prefs.isNotificationsOn(), new SetSoundEnabledAction()));
        itemIdUnits = add(toggle(getString(R.string.drawer_weather_background), prefs.isCelsius(), new SetVibrationEnabledAction()));
        itemIdLanguage = add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.wz), new ShowLanguageDialogAction(this)));
        itemIdShare = add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.vq), new ShowTemperatureDialogAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_pressure_unit), new ShowWindDialogAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.s7), new ListDialogLambda((MainSettingsFragment) this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.wk), new OptionsDialogLambda((MainSettingsFragment) this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.ik), new ChoiceDialogLambda((MainSettingsFragment) this)));
        itemIdRate = add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_check_updates), new ShowRatingDialogAction(this)));
        itemIdFeedback = add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_feedback), new ConfirmFeedbackAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_share), new ShareAppIntentAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_report), new ReportIssueAction(this)));
        add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_ACTION, getString(R.string.drawer_stars), new ShowFeaturesFragmentAction(this)));
        itemIdVersion = add(new SettingsAdapter.SettingItem(items.size(), ITEM_TYPE_HEADER, getString(R.string.drawer_version), null));
        // Looking the row up by id as a list index is valid because ids still equal indexes at
        // this point.
        adapter.items.get(itemIdVersion).subtitle = DensityUtils.getVersionName(requireContext());
        NavigationViewBinding navigation = (NavigationViewBinding) binding;
        navigation.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        navigation.recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed even though the fragment lives on.
        ThemeState.themeLiveData.observe(getViewLifecycleOwner(), value -> new BackgroundResourceAction((MainSettingsFragment) this).invoke(value));
        refreshLocations();
    }

    /** Reloads the saved cities at the top of the list (RefreshLocationsCoroutine). */
    public final void refreshLocations() {
        // Uses the fragment's lifecycle scope, not the view's, so the job is cancelled only with
        // the fragment itself; with the default start it is scheduled at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RefreshLocationsCoroutine((MainSettingsFragment) this, null));
    }

    /**
     * Returns the id the row was built with, which initViews stores for the rows it updates later.
     */
    private int add(SettingsAdapter.SettingItem item) {
        adapter.items.add(item);
        return item.id;
    }

    private SettingsAdapter.SettingItem action(String title, Function0 handler) {
        // The id is read before the row is added, so it matches the index that add() will give the
        // row.
        return new SettingsAdapter.SettingItem(adapter.items.size(), ITEM_TYPE_ACTION, title, checked -> handler.invoke());
    }

    private SettingsAdapter.SettingItem toggle(String title, boolean checked, Function1 handler) {
        // A switch row keeps the handler as given; bindItem wires such rows through
        // CheckedChangeListener instead of calling onClick on a tap.
        SettingsAdapter.SettingItem item = new SettingsAdapter.SettingItem(adapter.items.size(), ITEM_TYPE_SWITCH, title, handler);
        item.checked = checked;
        return item;
    }

    /** Sets the subtitle of row id; answers the adapter position to refresh. */
    public final int setItemSubtitle(int id, String subtitle) {
        // If no row has this id, nothing changes and positionOf returns -1.
        SettingsAdapter.SettingItem item = adapter.find(id);
        if (item != null) item.subtitle = subtitle;
        // With LocationAdapter this position already counts the city rows above the settings rows.
        return adapter.positionOf(id);
    }

    public final int setItemSubtitleRes(int id, int subtitleRes) {
        return setItemSubtitle(id, getString(subtitleRes));
    }

    /** Sets the status of row id (a resource id, e.g. the icon of the chosen option); answers the adapter position to refresh. */
    public final int setItemStatus(int id, int statusRes) {
        SettingsAdapter.SettingItem item = adapter.find(id);
        if (item != null) item.status = statusRes;
        return adapter.positionOf(id);
    }

    /**
     * Static counterpart of the setters for the checked flag; it does not run the row's handler
     * and only stores the state that the next bind will show.
     */
    public static int updateItemChecked(NavigationViewFragment fragment, int id, boolean checked) {
        SettingsAdapter.SettingItem item = fragment.adapter.find(id);
        if (item != null) item.checked = checked;
        return fragment.adapter.positionOf(id);
    }

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** The drawer's rows. */
    public static class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Rows in display order. Ids are not checked for duplicates, so find returns the first
         * match.
         */
        public final List<SettingItem> items = new ArrayList<>();

        public static final class SettingItem {
            public final int id;
            public final int type;
            public final String title;
            public String subtitle;
            public int status;
            public boolean checked;
            /**
             * Gets Boolean.TRUE on a plain row tap; for switch rows it is passed to
             * CheckedChangeListener instead.
             */
            public final Function1 onClick;

            public SettingItem(int id, int type, String title, Function1 onClick) {
                this.id = id;
                this.type = type;
                this.title = title;
                this.onClick = onClick;
            }
        }

        public final SettingItem find(int id) {
            for (SettingItem item : items) {
                if (item.id == id) return item;
            }
            return null;
        }

        /** Position of row id in the list, -1 when there is none. */
        public int positionOf(int id) {
            SettingItem item = find(id);
            // SettingItem does not override equals, so indexOf finds the position of this exact
            // object.
            return item == null ? -1 : items.indexOf(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty subclass. Since getItemViewType is not
            // overridden, city and setting rows all use this one layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem(holder.itemView, items.get(position));
        }

        static void bindItem(View view, SettingItem item) {
            ((TextView) view.findViewById(R.id.navigation_item_title)).setText(item.title);
            TextView subtitle = view.findViewById(R.id.navigation_item_subtitle);
            subtitle.setText(item.subtitle);
            // Rows without a subtitle collapse that line instead of leaving an empty gap.
            subtitle.setVisibility(item.subtitle == null ? View.GONE : View.VISIBLE);
            SwitchCompat toggle = view.findViewById(R.id.navigation_item_switch);
            // Detached before setChecked because a recycled view still holds the previous row's
            // listener, which would otherwise fire with this row's state.
            toggle.setOnCheckedChangeListener(null);
            toggle.setVisibility(item.type == ITEM_TYPE_SWITCH ? View.VISIBLE : View.GONE);
            toggle.setChecked(item.checked);
            if (item.type == ITEM_TYPE_SWITCH) {
                toggle.setOnCheckedChangeListener(new CheckedChangeListener(item));
                // Tapping anywhere on the row flips the switch, and toggle() goes through
                // setChecked, so the same listener runs as for a tap on the switch itself.
                view.setOnClickListener(v -> toggle.toggle());
            } else if (item.onClick != null) {
                view.setOnClickListener(v -> item.onClick.invoke(Boolean.TRUE));
            } else {
                // Headers clear any listener left over from a recycled action row.
                view.setOnClickListener(null);
            }
        }
    }

    /** The drawer's adapter: the saved cities first, then the rows. */
    public static class LocationAdapter extends SettingsAdapter {
        /**
         * Starts as the immutable empty list, so it has to be replaced rather than added to.
         */
        public List<LocationObject> locations = Collections.emptyList();

        @Override
        public int positionOf(int id) {
            int position = super.positionOf(id);
            // Keeps -1 for a missing row and otherwise shifts past the cities: with 3 cities, the
            // version row (id 21) sits at position 24.
            return position < 0 ? position : position + locations.size();
        }

        @Override
        public int getItemCount() {
            return locations.size() + items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Positions below the city count are cities, and the rest map back to items; with 3
            // cities, position 3 is the header with id 0.
            if (position < locations.size()) {
                LocationObject location = locations.get(position);
                // Each city is shown as a header row with id -1, so it has no click handler and no
                // switch, and find() never matches it.
                SettingItem row = new SettingItem(-1, ITEM_TYPE_HEADER, location.name, null);
                bindItem(holder.itemView, row);
            } else {
                bindItem(holder.itemView, items.get(position - locations.size()));
            }
        }
    }
}
