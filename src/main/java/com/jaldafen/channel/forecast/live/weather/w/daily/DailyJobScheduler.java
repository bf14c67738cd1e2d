/*
 * Schedules and cancels one persisted JobScheduler job, id 1, that runs DailyJobService. schedule
 * calls cancel first, then sets a first-run delay tied to 08:00 local time. Both methods submit a
 * message to the Crashlytics session log before acting and swallow any logging failure. schedule
 * reports any failure while building or submitting the job rather than throwing it.
 */
package com.jaldafen.channel.forecast.live.weather.w.daily;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import checks.Preconditions;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import errors.ExceptionUtils;

public final class DailyJobScheduler {
    public static final DailyJobScheduler INSTANCE = null;
    /**
     * Twelve hours, 43,200,000 ms, which DailyJobService uses as the delay between later runs.
     */
    public static final long HALF_DAY_MILLIS = TimeUnit.HOURS.toMillis(12L);

    public static final void cancel(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.text(""));
        String message = Preconditions.text("");
        Preconditions.text("");
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            // The elapsed value is milliseconds since the Crashlytics session started, and it is
            // sent along with the message.
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController eventQueue = session.eventQueue;
            eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
        } catch (Throwable unused) {
        }
        DailyJobService.PendingJobChecker pendingChecker = DailyJobService.pendingChecker;
        Preconditions.text("");
        Object systemService = context.getSystemService(JobScheduler.class);
        // Id 1 is the same id that schedule creates and that DailyJobService checks and
        // reschedules.
        Preconditions.checkNotNull(systemService, Preconditions.text(""));
        ((JobScheduler) systemService).cancel(1);
    }

    public static final void schedule(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.text(""));
        String message = Preconditions.text("");
        Preconditions.text("");
        try {
            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
            Objects.requireNonNull(session);
            long elapsed = System.currentTimeMillis() - session.startTime;
            CrashlyticsController eventQueue = session.eventQueue;
            eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
        } catch (Throwable unused) {
        }
        // Cancelling first removes any earlier job with id 1, so repeated calls leave only the
        // newly built one.
        cancel(context);
        DailyJobService.PendingJobChecker pendingChecker = DailyJobService.pendingChecker;
        Preconditions.text("");
        try {
            Object systemService = context.getSystemService(JobScheduler.class);
            Preconditions.checkNotNull(systemService, Preconditions.text(""));
            JobScheduler jobScheduler = (JobScheduler) systemService;
            // Persisted so the job is kept across device reboots.
            JobInfo.Builder persisted = new JobInfo.Builder(1, new ComponentName(context, (Class<?>) DailyJobService.class)).setPersisted(true);
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, so calendar
            // becomes today at 08:00:00 while calendar2 stays at the current time.
            calendar.set(11, 8);
            calendar.set(12, 0);
            calendar.set(13, 0);
            // Delay is measured from today's 08:00:00, shifted by 12 hours before 8 o'clock and by a day after
            persisted.setMinimumLatency((calendar2.get(11) < 8 ? TimeUnit.HOURS.toMillis(12L) + (calendar.getTimeInMillis() - calendar2.getTimeInMillis()) : calendar.getTimeInMillis() - calendar2.getTimeInMillis() + TimeUnit.HOURS.toMillis(24L)));
            jobScheduler.schedule(persisted.build());
        } catch (Throwable th) {
            // The description built here is logged, then the throwable is recorded as a non-fatal
            // exception; nothing reaches the caller.
            String describe = ExceptionUtils.describe("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(describe, Preconditions.text(""));
            try {
                CrashlyticsCore session2 = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session2);
                long elapsed2 = System.currentTimeMillis() - session2.startTime;
                CrashlyticsController eventQueue2 = session2.eventQueue;
                eventQueue2.worker.submit(new ReportTask(eventQueue2, elapsed2, describe));
            } catch (Throwable unused2) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable unused3) {
            }
        }
    }
}
