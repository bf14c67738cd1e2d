/*
 * JobService that carries out each run of the daily weather job with id 1 and then queues the next
 * one. onStartJob asks the worker for weather data when the daily setting is on, or cancels the
 * job when it is off. In every case it then schedules id 1 again with a twelve-hour minimum delay.
 * The nested checker reports whether id 1 is pending. Failures inside the try blocks are caught,
 * written to the Crashlytics log and recorded as non-fatal exceptions.
 */
package com.jaldafen.channel.forecast.live.weather.w.daily;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import checks.Preconditions;

import java.util.Objects;

import app.base.AppPreferences;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import errors.ExceptionUtils;

import app.weather.daily.DailyWeatherWorker;

public final class DailyJobService extends JobService {
    /**
     * Single shared checker; it holds no state, so one instance serves all callers.
     */
    public static final PendingJobChecker pendingChecker = new PendingJobChecker();

    public static final class PendingJobChecker {
        /**
         * Answers whether job id 1 is waiting to run, returning false both when none is found and
         * when the lookup throws.
         */
        public final boolean isScheduled(Context context) {
            Preconditions.checkNotNullParameter(context, Preconditions.text(""));
            try {
                Object systemService = context.getSystemService(JobScheduler.class);
                Preconditions.checkNotNull(systemService, Preconditions.text(""));
                JobScheduler jobScheduler = (JobScheduler) systemService;
                // From API 24 a direct lookup by id is available; older versions scan every
                // pending job for id 1.
                if (Build.VERSION.SDK_INT >= 24) {
                    return jobScheduler.getPendingJob(1) != null;
                }
                for (JobInfo info : jobScheduler.getAllPendingJobs()) {
                    if (info.getId() == 1) {
                        return true;
                    }
                }
            } catch (Throwable th) {
                String describe = ExceptionUtils.describe("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(describe, Preconditions.text(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    Objects.requireNonNull(session);
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, describe));
                } catch (Throwable unused) {
                }
                Preconditions.text("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(th);
                } catch (Throwable unused2) {
                }
            }
            return false;
        }
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters params) {
        Preconditions.checkNotNullParameter(params, Preconditions.text(""));
        try {
            AppPreferences appPreferences = AppPreferences.instance;
            Context baseContext = getBaseContext();
            Preconditions.checkNotNullExpressionValue(baseContext, Preconditions.text(""));
            // The setting is read on every run, so turning it off takes effect at the next run,
            // which then cancels the job.
            if (appPreferences.isDailyEnabled(baseContext)) {
                DailyWeatherWorker dailyWeatherWorker = new DailyWeatherWorker();
                Context baseContext2 = getBaseContext();
                Preconditions.checkNotNullExpressionValue(baseContext2, Preconditions.text(""));
                dailyWeatherWorker.requestWeatherData(baseContext2);
                Preconditions.text("");
                Preconditions.text("");
                Preconditions.text("");
            } else {
                DailyJobScheduler dailyJobScheduler = DailyJobScheduler.INSTANCE;
                // Cancelling here removes job id 1, but the reschedule below still runs
                // afterwards.
                DailyJobScheduler.cancel(this);
            }
        } catch (Throwable th) {
            // A failure in the fetch or cancel step is only reported, and control still reaches
            // the reschedule so the cycle continues.
            String describe = ExceptionUtils.describe("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(describe, Preconditions.text(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, describe));
            } catch (Throwable unused) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable unused2) {
            }
        }
        // Reschedule the next run half a day later
        try {
            // This runs on every path, including after the cancel above, and replaces job id 1
            // with one due at least 12 hours from now. After an 08:00 run the next comes no
            // earlier than 20:00, and later times can drift as the system delays each run.
            Object systemService = getSystemService(JobScheduler.class);
            Preconditions.checkNotNull(systemService, Preconditions.text(""));
            JobScheduler jobScheduler = (JobScheduler) systemService;
            JobInfo.Builder persisted = new JobInfo.Builder(1, new ComponentName(this, (Class<?>) DailyJobService.class)).setPersisted(true);
            DailyJobScheduler dailyJobScheduler2 = DailyJobScheduler.INSTANCE;
            jobScheduler.schedule(persisted.setMinimumLatency(DailyJobScheduler.HALF_DAY_MILLIS).build());
            // Returning true tells the system the job's work is still in progress.
            return true;
        } catch (Throwable th2) {
            String describe2 = ExceptionUtils.describe("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(describe2, Preconditions.text(""));
            try {
                CrashlyticsCore session2 = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session2);
                long elapsed2 = System.currentTimeMillis() - session2.startTime;
                CrashlyticsController eventQueue2 = session2.eventQueue;
                eventQueue2.worker.submit(new ReportTask(eventQueue2, elapsed2, describe2));
            } catch (Throwable unused3) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th2);
            } catch (Throwable unused4) {
            }
            // The same value is returned even when rescheduling failed.
            return true;
        }
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters params) {
        Preconditions.checkNotNullParameter(params, Preconditions.text(""));
        // Returning false asks the system not to retry this job when it is stopped early.
        return false;
    }
}
