/*
 * Posts a fresh NavigationEvent of type 6 to the shared MainNavigator.events channel on every run;
 * the runnable holds no state.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class ThemeReloadRunnable implements Runnable {
    public static final ThemeReloadRunnable instance = new ThemeReloadRunnable();

    public ThemeReloadRunnable() {
    }

    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }
}
