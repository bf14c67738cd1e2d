package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer lookups the app inlined from DrawerLayout (findDrawerWithGravity, gravityToString are not public there),
 * written with DrawerLayout's public API.
 */
public final class DrawerViews {

    private DrawerViews() {
    }

    /** The child drawer whose absolute horizontal gravity matches {@code gravity}, or null. */
    public static View findDrawer(DrawerLayout layout, int gravity) {
        int direction = ViewCompat.getLayoutDirection(layout);
        int wanted = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0, n = layout.getChildCount(); i < n; i++) {
            View child = layout.getChildAt(i);
            if (!(child.getLayoutParams() instanceof DrawerLayout.LayoutParams)) {
                continue;
            }
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int absolute = GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (absolute == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Name of a gravity for messages: LEFT, RIGHT or the hex value. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
