/*
 * Checks that deleting a widget removes its stored city and cancels the unique WidgetWork named
 * after that city. The test makes a widget, stores a city for it, enqueues its work through
 * WidgetUpdater, and then sends the provider the delete broadcast. Work state is read through
 * WorkManager's test setup, which must be initialized before any WorkManager.getInstance call.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;

import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Removing a widget clears its city and cancels the city's WidgetWork. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRemovalTest {

    @After
    public void stopKoin() {
        // Stops the Koin context started by App.onCreate so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void removedWidgetForgetsItsCityAndItsWorkIsCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the test WorkManager, which runs without the real scheduler; it must be set up
        // before getInstance is used below.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // The shadow manager makes a widget of AppWidgetProvider1 with layout R.layout.ax and
        // returns its new id.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetProvider1.class, R.layout.ax);
        AppPreferences.instance.saveCityName(id, "990001"); // what the configuration screen stores for the widget
        // Enqueues the widget's work under the unique name widgetWorkPrefix + "990001".
        WidgetUpdater.INSTANCE.updateWidget(app, 2, id);
        // get() blocks until the future holding the work list is done; get(0) below assumes the
        // list is not empty.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WidgetUpdater.widgetWorkPrefix + "990001").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // The delete broadcast is sent straight to a new provider instance, carrying the widget id
        // as the system would.
        new AppWidgetProvider1().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));

        // The stored city is gone for this widget id.
        assertNull(AppPreferences.instance.getStoredCityName(app, id));
        work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WidgetUpdater.widgetWorkPrefix + "990001").get();
        // The same unique work name now reports CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }
}
