package app.weather.ui2;

import navigation.MainNavigator;
import navigation.NavigationEvent;

/** After the splash has slid off screen: stops its spinner and tells the main screen the splash is done (event 2). */
public final class NavigateRunnable implements Runnable {
    public final SplashFragment fragment;
    public final int kind;

    public NavigateRunnable(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.cancelSpinner();
        MainNavigator.navigationEvents.emit(new NavigationEvent(2));
    }
}
