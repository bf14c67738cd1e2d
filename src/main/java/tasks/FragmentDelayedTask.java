package tasks;

import app.weather.ui2.SplashFragment;

/**
 * Delayed task on a fragment, chosen by mode. Mode 3: SplashFragment's double-back window has passed, a new back
 * press asks again instead of finishing.
 */
public final class FragmentDelayedTask implements Runnable {
    public final int mode;
    public final Object owner;

    public FragmentDelayedTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 3:
                ((SplashFragment) this.owner).dismissed = false;
                return;
            default:
                return;
        }
    }
}
