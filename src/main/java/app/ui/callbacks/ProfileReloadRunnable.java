/*
 * A stateless Runnable whose only job is to post a new NavigationEvent of type 6 to
 * MainNavigator.events whenever it is run.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class ProfileReloadRunnable implements Runnable {
    public static final ProfileReloadRunnable instance = new ProfileReloadRunnable();

    public ProfileReloadRunnable() {
    }

    @Override
    public void run() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.events.post(new NavigationEvent(6));
    }
}
