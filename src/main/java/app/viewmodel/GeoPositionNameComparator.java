/*
 * Orders GeoPositionModel entries by localizedName, placing null names first and otherwise using
 * String's case-sensitive natural order, so null precedes "Berlin" and "Zurich" precedes
 * "amsterdam".
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import java.util.Comparator;

public final class GeoPositionNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Comparable comparable = ((GeoPositionModel) first).localizedName;
        String str = ((GeoPositionModel) second).localizedName;
        if (comparable == str) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (str == null) {
            return 1;
        }
        return comparable.compareTo(str);
    }
}
