/*
 * Adds an AppWidgetProvider1 widget through Robolectric's AppWidgetManager shadow, checks that its
 * view exists, then taps the R.id.a4p view and checks that the next started activity is
 * MainActivity.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A weather widget added to the home screen draws itself, and a tap on it opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @After
    public void stopKoin() {
        // Stops the Koin context started by App.onCreate so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addedWidgetDrawsAndTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // createWidget returns the new widget's id, under which its view is looked up below.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetProvider1.class, R.layout.ax);
        // Runs posted main-thread work so that the widget's view is in place before it is read.
        ShadowLooper.idleMainLooper();
        // The shadow returns the view built for this widget id.
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertNotNull(widget);
        View tapTarget = widget.findViewById(R.id.a4p);
        assertNotNull(tapTarget);
        tapTarget.performClick();
        // The tap must have started exactly this activity, which the shadow application records.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap started an activity", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
