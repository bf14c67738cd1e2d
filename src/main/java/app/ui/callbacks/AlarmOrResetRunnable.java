/*
 * A Runnable whose behavior is fixed by its mode: mode 0 posts a NavigationEvent of type 6 to
 * MainNavigator.events, and every other mode only reads a static of the scheduler broadcast
 * receiver class.
 */
package app.ui.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import navigation.MainNavigator;
import navigation.NavigationEvent;

public final class AlarmOrResetRunnable implements Runnable {
    public static final AlarmOrResetRunnable alarmInstance = new AlarmOrResetRunnable(1);
    public static final AlarmOrResetRunnable resetInstance = new AlarmOrResetRunnable(0);

    public final int mode;

    public AlarmOrResetRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only the exact value 0 takes the posting branch; alarmInstance (mode 1) and any other
        // value fall through to the static read.
        if (this.mode == 0) {
            MainNavigator navigator = MainNavigator.INSTANCE;
            MainNavigator.events.post(new NavigationEvent(6));
        } else {
            // Only reads the static field, which initializes the receiver class.
            int clinit = AlarmManagerSchedulerBroadcastReceiver.a;
        }
    }
}
