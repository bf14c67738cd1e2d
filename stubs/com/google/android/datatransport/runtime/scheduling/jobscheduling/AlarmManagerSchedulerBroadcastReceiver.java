/*
 * Stand-in for Firebase datatransport's AlarmManagerSchedulerBroadcastReceiver, whose class initialisation R8 merged into the
 * app's AlarmOrResetRunnable (mode 1 only reads this static field). Holds only that field.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
