/*
 * A stateless Runnable that posts a new NavigationEvent of type 6 to the shared
 * MainNavigator.events channel each time it runs, so the one shared instance can be reused freely.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class CacheReloadRunnable implements Runnable {
    public static final CacheReloadRunnable instance = new CacheReloadRunnable();

    public CacheReloadRunnable() {
    }

    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }
}
