package tasks;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

/**
 * Delayed task on an activity, chosen by mode. Mode 2: MainActivity's double-back window has passed, a new back
 * press asks again instead of finishing.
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
            default:
                return;
        }
    }
}
