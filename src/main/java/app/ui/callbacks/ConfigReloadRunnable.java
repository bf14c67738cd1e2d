/*
 * Posts a fresh NavigationEvent of type 6 to MainNavigator.events on every run; it has no fields,
 * so the single shared instance can be run repeatedly.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class ConfigReloadRunnable implements Runnable {
    public static final ConfigReloadRunnable instance = new ConfigReloadRunnable();


    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }
}
