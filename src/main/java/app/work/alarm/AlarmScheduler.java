/*
 * Sets and cancels exact AlarmManager alarms for work specs, each under an integer system id
 * stored in the WorkDatabase with the work spec id. scheduleAlarm reuses a spec's stored id,
 * cancelling the alarm already set under it, or takes a new id from a persisted counter, then
 * calls setExactAlarm. Setting and cancelling both request a service PendingIntent with the system
 * id as request code and the intent from a_2.b(context, str).
 */
package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import app.work.core.WorkManagerImpl;
import app.work.db.Preference;
import app.work.db.PreferenceDao;
import app.work.db.SystemIdInfo;
import app.work.db.SystemIdInfoDao;
import app.work.lock.AlarmLock;
import app.work.log.Logger;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void cancelAlarm(Context context, String str, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int i2 = Build.VERSION.SDK_INT;
        // FLAG_NO_CREATE, plus FLAG_IMMUTABLE from API 23, returns null when no such PendingIntent
        // exists, so nothing is logged or cancelled.
        PendingIntent service = PendingIntent.getService(context, i, a_2.b(context, str), i2 >= 23 ? 603979776 : 536870912);
        if (service == null || alarmManager == null) {
            return;
        }
        Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", str, Integer.valueOf(i)));
        alarmManager.cancel(service);
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String str, long j) {
        int i;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        SystemIdInfoDao s = (SystemIdInfoDao) workDatabase.s();
        SystemIdInfo systemIdInfo = s.getSystemIdInfo(str);
        if (systemIdInfo != null) {
            cancelAlarm(context, str, systemIdInfo.alarmId);
            i = systemIdInfo.alarmId;
        } else {
            int intValue;
            // The AlarmLock monitor keeps two threads in this process from reading and advancing
            // the counter at the same time.
            synchronized (AlarmLock.class) {
                workDatabase.c();
                try {
                    Long longValue = ((PreferenceDao) workDatabase.r()).getLongValue("next_alarm_manager_id");
                    intValue = longValue != null ? longValue.intValue() : 0;
                    // the current id is used now, the following one is stored for the next call
                    if (intValue != Integer.MAX_VALUE) {
                        // Example: a stored 7 gives this alarm 7 and stores 8; a missing value
                        // gives 0 and stores 1; Integer.MAX_VALUE wraps the stored value to 0.
                        i = intValue + 1;
                    } else {
                        i = 0;
                    }
                    ((PreferenceDao) workDatabase.r()).insertPreference(new Preference("next_alarm_manager_id", i));
                    workDatabase.o();
                } finally {
                    workDatabase.k();
                }
            }
            s.insertSystemIdInfo(new SystemIdInfo(str, intValue));
            // i held the next id; it is reset to the id actually taken.
            i = intValue;
        }
        setExactAlarm(context, str, i, j);
    }

    public static void setExactAlarm(Context context, String str, int i, long j) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23, reuses a matching PendingIntent
        // and updates it with the new intent's extras.
        PendingIntent service = PendingIntent.getService(context, i, a_2.b(context, str), Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
        if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, so j is in wall-clock epoch milliseconds and the alarm wakes
            // the device.
            alarmManager.setExact(0, j, service);
        }
    }
}
