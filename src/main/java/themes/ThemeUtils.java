package themes;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * App helper: the accent colour of a theme (used for an alert dialog's positive button text).
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColor(Resources resources, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                || theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
            if (value.resourceId != 0) {
                return resources.getColor(value.resourceId, theme);
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
        }
        return 0xFF000000;
    }
}
