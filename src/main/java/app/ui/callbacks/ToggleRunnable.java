/*
 * Posts a NavigationEvent to MainNavigator.events whose type follows the mode: mode 0 posts type
 * 6, and any other mode posts type 3.
 */
package app.ui.callbacks;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class ToggleRunnable implements Runnable {
    /**
     * Two shared instances cover both branches; reportInstance has mode 1 and therefore posts type
     * 3.
     */
    public static final ToggleRunnable reportInstance = new ToggleRunnable(1);
    public static final ToggleRunnable resetInstance = new ToggleRunnable(0);

    public final int mode;

    public ToggleRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            MainNavigator navigator = MainNavigator.INSTANCE;
            MainNavigator.events.post(new NavigationEvent(6));
        } else {
            MainNavigator navigator = MainNavigator.INSTANCE;
            MainNavigator.events.post(new NavigationEvent(3));
        }
    }
}
