/*
 * Adds a widget of AppWidgetProvider1 and checks what happens once five seconds of main-looper
 * time have passed: pending work exists for three workers, and a persisted job with id 1 is
 * scheduled. WorkManager is put into test mode first, so the app's enqueued work is recorded and
 * can be queried. The enqueued helper counts unfinished entries by worker tag. Koin is stopped
 * after the test so that a later test's App can start it again.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.w.AlertWork;
import com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork;
import com.jaldafen.channel.forecast.live.weather.w.WorkDataWork;
import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobService;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A widget's update runs WidgetUpdater.scheduleAllDelayed: 5 s later the workers and the daily job are scheduled. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSchedulingTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * WorkManager tags each request with its worker's fully qualified class name, so this counts
     * that worker's requests whose state is not finished. For example, one enqueued entry and one
     * succeeded entry give 1. get() blocks until the WorkInfo future completes.
     */
    private static int enqueued(Application app, Class<?> worker) throws Exception {
        int pending = 0;
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
            if (!info.getState().isFinished()) pending++;
        }
        return pending;
    }

    @Test
    public void addedWidgetSchedulesTheBackgroundWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before the widget is created, so any work the app enqueues lands in the test
        // instance and can be queried.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetProvider1.class, R.layout.ax);
        // Nothing is enqueued and the daily job is not scheduled before the clock advances. This
        // shows the scheduling is delayed, not done while the widget is created.
        assertEquals(0, enqueued(app, AlertWork.class));
        assertFalse(DailyJobService.pendingChecker.isScheduled(app));

        // Moving the main looper's clock forward five seconds runs the task that the widget update
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(enqueued(app, WorkDataWork.class) > 0);
        assertTrue(enqueued(app, AlertWork.class) > 0);
        assertTrue(enqueued(app, EveryDayPushWork.class) > 0);
        // getPendingJob returns null when no job with id 1 is pending. A missing job therefore
        // fails the next line with a NullPointerException rather than an assertion message.
        JobInfo daily = jobs.getPendingJob(1);
        assertTrue(daily.isPersisted());
        // The check only bounds the delay from above: any minimum latency up to 36 hours, which is
        // 129,600,000 ms, passes.
        assertTrue(daily.getMinLatencyMillis() <= TimeUnit.HOURS.toMillis(36));
    }
}
