/*
 * Posts a NavigationEvent of type 6 to MainNavigator.events each time it runs and keeps no state
 * of its own.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class LocaleReloadRunnable implements Runnable {
    public static final LocaleReloadRunnable instance = new LocaleReloadRunnable();

    public LocaleReloadRunnable() {
    }

    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }

    /**
     * A second name for the same object as instance, not a separate runnable.
     */
    public static final LocaleReloadRunnable INSTANCE = instance;
}
