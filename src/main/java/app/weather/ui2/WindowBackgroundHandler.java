/*
 * Reapplies the theme's window background to the SettingsFragment's activity each time it is
 * invoked. The drawable resource comes from ThemeState. Nothing happens when the fragment has no
 * activity or the activity has no window.
 */
package app.weather.ui2;

import android.app.Activity;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ThemeState;

public final class WindowBackgroundHandler extends Lambda implements Function1 {
    public final SettingsFragment host;

    @Override
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        Activity activity = host.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                ThemeState themeState = ThemeState.instance;
                int res = ThemeState.getThemeDrawableRes();
                window.setBackgroundDrawableResource(res);
            }
        }
        return Unit.INSTANCE;
    }

    public WindowBackgroundHandler(SettingsFragment host) {
        // Arity 1 matches Function1; the single argument must be an Integer or null, or the cast
        // fails.
        super(1);
        this.host = host;
    }
}
