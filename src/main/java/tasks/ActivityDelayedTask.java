package tasks;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

/**
 * Delayed task on an activity, chosen by mode. Mode 2: MainActivity's double-back window has passed, a new back
 * press asks again instead of finishing. Mode 3: the splash has finished, its fragment leaves MainActivity.
 */
public final class ActivityDelayedTask implements Runnable {
    public final int mode;
    public final Object owner;

    public ActivityDelayedTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2:
                ((MainActivity) this.owner).exitPending = false;
                return;
            case 3: {
                // The splash has finished (NavigationEvent 2): take it off the content frame.
                MainActivity activity = (MainActivity) this.owner;
                if (activity.homeFragment != null) {
                    activity.getSupportFragmentManager().beginTransaction().remove(activity.homeFragment).commitAllowingStateLoss();
                    activity.homeFragment = null;
                }
                return;
            }
            default:
                return;
        }
    }
}
