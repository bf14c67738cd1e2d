/*
 * Each run posts one new NavigationEvent of type 6 to MainNavigator.events; with no fields, the
 * shared instance can be run any number of times.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class SyncReloadRunnable implements Runnable {
    public static final SyncReloadRunnable instance = new SyncReloadRunnable();

    public SyncReloadRunnable() {
    }

    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }
}
