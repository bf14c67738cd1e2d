/*
 * Stores the page chosen in the owner HomeFragment2's location pager. Every selection saves the
 * page index, then usually saves the key of the LocationObject at that position as the current
 * location. When FlagReader's flag is on, the last adapter item can match no location, and
 * selecting it skips the location update. Any exception thrown while reading the adapter or saving
 * preferences is caught and sent to Crashlytics, so it does not propagate into ViewPager2.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Objects;

import app.weather.ui.LocationPagerAdapter;
import app.base.AppPreferences;
import checks.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import errors.ExceptionUtils;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;

public final class HourlyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment2 owner;

    public HourlyPageChangeListener(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }

    @Override
    public final void onPageSelected(int position) {
        HomeFragment2 fragment = owner;
        try {
            AppPreferences preferences = AppPreferences.INSTANCE;
            // The index is saved before any lookup, so it is kept even when the location lookup
            // below fails or returns early.
            preferences.setPageIndex(position);
            // Stays null when the adapter, its list or the entry is missing, and null is then
            // saved as the current location.
            String locationKey = null;
            // Position 0 is read straight from the list, without the size checks used for other
            // pages.
            if (position == 0) {
                LocationPagerAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    List<LocationObject> locations = adapter.locations;
                    if (locations != null) {
                        LocationObject location = locations.get(position);
                        if (location != null) {
                            locationKey = location.key;
                        }
                    }
                }
                preferences.setCurrentLocation(locationKey);
            } else {
                FlagReader flags = FlagReader.INSTANCE;
                boolean enabled = flags.isEnabled();
                int lastIndex = 0;
                // size is the number of pages that map directly to a location: the list size,
                // minus one when the flag is on and the list is not empty.
                int size;
                countLocations:
                {
                    if (enabled) {
                        LocationPagerAdapter adapter = fragment.adapter;
                        List<LocationObject> locations;
                        int count;
                        if (adapter != null && (locations = adapter.locations) != null) {
                            count = locations.size();
                        } else {
                            count = 0;
                        }
                        // Example: with the flag on and 3 locations, size is 2; with the flag off
                        // it is 3; an empty or missing list gives 0 either way.
                        if (count > 0) {
                            LocationPagerAdapter currentAdapter = fragment.adapter;
                            List<LocationObject> currentLocations;
                            if (currentAdapter != null && (currentLocations = currentAdapter.locations) != null) {
                                size = currentLocations.size();
                            } else {
                                size = 0;
                            }
                            size--;
                            break countLocations;
                        }
                    }
                    LocationPagerAdapter adapter = fragment.adapter;
                    List<LocationObject> locations;
                    if (adapter != null && (locations = adapter.locations) != null) {
                        size = locations.size();
                    } else {
                        size = 0;
                    }
                }
                // Positions below size read their location directly; with the flag on and 3
                // locations, only position 1 takes this path.
                if (position < size) {
                    LocationPagerAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        List<LocationObject> locations = adapter.locations;
                        if (locations != null) {
                            LocationObject location = locations.get(position);
                            if (location != null) {
                                locationKey = location.key;
                            }
                        }
                    }
                    preferences.setCurrentLocation(locationKey);
                } else {
                    // With the flag on, lastIndex becomes the adapter's item count minus one, or
                    // -1 when the adapter is null. Example: with 4 items lastIndex is 3, so
                    // selecting position 3 returns after only the page index was saved.
                    if (flags.isEnabled()) {
                        LocationPagerAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            lastIndex = adapter.getItemCount();
                        }
                        // the last page holds no location
                        if (position == --lastIndex) {
                            return;
                        }
                    }
                    // Reached, for example, at position 2 with the flag on and 3 locations, or at
                    // any position at or past the list size with the flag off. The entry is read
                    // at that position, and an index outside the list is handled by the catch
                    // below like any other exception.
                    LocationPagerAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        List<LocationObject> locations = adapter.locations;
                        if (locations != null) {
                            LocationObject location = locations.get(position);
                            if (location != null) {
                                locationKey = location.key;
                            }
                        }
                    }
                    preferences.setCurrentLocation(locationKey);
                }
            }
        } catch (Throwable e) {
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                // With no session this throws into the inner catch, which skips only the log
                // message and still records the exception.
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController queue = session.queue;
                queue.executor.submit(new ReportTask(queue, elapsed, message));
            } catch (Throwable ignored) {
                // best-effort crash logging
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Throwable ignored) {
                // best-effort crash reporting
            }
        }
    }
}
