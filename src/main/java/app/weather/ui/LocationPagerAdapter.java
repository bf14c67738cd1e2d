/*
 * Pages through saved LocationObject entries in a ViewPager2, one WeatherDetailFragment per
 * location, plus a trailing WeatherFragment2 page when FlagReader is enabled and the list is
 * non-empty. Stable ids come from parsing each location's key as a long, with 88 for empty or
 * unparsable entries and 99 for the trailing page. containsItem follows the same rules, so
 * FragmentStateAdapter keeps or drops saved fragments consistently. locations is assigned from
 * outside and is read fresh on every call.
 */
package app.weather.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.os.Bundle;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import checks.Preconditions;
import app.ads.FlagReader;
import app.weather.ui2.WeatherDetailFragment;
import app.weather.ui2.WeatherFragment2;

import java.util.List;
import java.util.Objects;

public final class LocationPagerAdapter extends FragmentStateAdapter {
    public List<LocationObject> locations;

    // Id 88 stands for an empty location entry, 99 for the extra last page
    @Override
    public boolean containsItem(long itemId) {
        if (itemId == 88 || itemId == 99) {
            return true;
        }
        // With no locations set, only the ids 88 and 99, already accepted above, count as present.
        List<LocationObject> list = this.locations;
        if (list == null) {
            return false;
        }
        Preconditions.checkNotNull(list);
        for (LocationObject locationObject : list) {
            // Empty entries are skipped, since their id 88 was already accepted above. A key that
            // does not parse also maps to 88.
            if (!locationObject.isEmpty()) {
                Long parsed = StringsKt.toLongOrNull(locationObject.key);
                if (itemId == (parsed == null ? 88 : parsed.longValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        List<LocationObject> list = this.locations;
        int size = list == null ? 0 : list.size();
        // For example, 3 locations with the flag enabled give 4 pages, while 0 locations stay at
        // 0, so the extra page never appears alone.
        return (!FlagReader.INSTANCE.isEnabled() || size <= 0) ? size : size + 1;
    }

    @Override
    public long getItemId(int i) {
        long itemId;
        List<LocationObject> list = this.locations;
        // getOrNull returns null past the end of the list, such as index 3 with 3 locations, and a
        // null location is not treated as empty.
        LocationObject location = list == null ? null : CollectionsKt.getOrNull(list, i);
        boolean isEmpty = true;
        if (location == null || !location.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            return 88;
        }
        // With the flag on and 3 locations, i = 3 is the last position and gets 99.
        if (FlagReader.INSTANCE.isEnabled() && i == getItemCount() - 1) {
            itemId = 99;
        } else {
            itemId = 88;
            if (location != null) {
                String str = location.key;
                if (str != null) {
                    Long parsed = StringsKt.toLongOrNull(str);
                    // A key of "12345" gives id 12345, and a key of "abc" gives 88.
                    itemId = parsed == null ? 88 : parsed.longValue();
                } else {
                    return 88;
                }
            } else {
                return 88;
            }
        }
        return itemId;
    }

    @Override
    public Fragment createFragment(int i) {
        // Uses the same last-position test as getItemId, so the page created here matches id 99.
        if (FlagReader.INSTANCE.isEnabled() && i == getItemCount() - 1) {
            Objects.requireNonNull(WeatherFragment2.companion);
            WeatherFragment2 weatherFragment2 = new WeatherFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt(Preconditions.decode(""), i);
            weatherFragment2.setArguments(bundle);
            return weatherFragment2;
        }
        WeatherDetailFragment.Companion companion = WeatherDetailFragment.companion;
        List<LocationObject> list = this.locations;
        Preconditions.checkNotNull(list);
        // Requires i to be within the list; positions past the list are handled only by the
        // extra-page branch above.
        LocationObject locationObject = list.get(i);
        Objects.requireNonNull(companion);
        Preconditions.checkParameterNotNull(locationObject, Preconditions.decode(""));
        WeatherDetailFragment weatherDetailFragment = new WeatherDetailFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable(Preconditions.decode(""), locationObject);
        bundle2.putInt(Preconditions.decode(""), i);
        weatherDetailFragment.setArguments(bundle2);
        return weatherDetailFragment;
    }

    public LocationPagerAdapter(Fragment fragment) {
        // Child fragments live in the host fragment's child FragmentManager and follow its
        // lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Preconditions.checkParameterNotNull(fragment, Preconditions.decode(""));
    }
}
