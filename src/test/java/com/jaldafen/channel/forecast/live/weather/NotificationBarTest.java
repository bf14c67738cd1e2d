/*
 * Drives the notification-bar screen under Robolectric and checks how its ongoing-notification
 * switch starts and stops NotificationService, and how the service reacts to its stop action.
 * open() builds the activity, runs posted main-thread work and returns the binding of the mounted
 * ReminderSettingsFragment. The switch test fakes the system's running-services list between its
 * two clicks. The stop-action test starts the service twice, once with the stop action and once
 * without it, and compares the results.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base.AppPreferences;
import app.ui.binding.ReminderSettingsBinding;
import app.weather.ui2.ReminderSettingsFragment;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.NotificationBarActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** The notification-bar screen's switches and preview, and NotificationService's stop action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBarTest {

    /**
     * App.onCreate starts Koin in a JVM-wide context, so each test stops it here; otherwise the
     * next test's application would find Koin already started.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Set by open() so that tests can reach the application and its system services.
     */
    private NotificationBarActivity activity;

    /** Starts the notification-bar screen and returns the binding of the fragment it mounts. */
    private ReminderSettingsBinding open() {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs the fragment transactions it posted.
        activity = Robolectric.buildActivity(NotificationBarActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Only the activity's top-level fragments are searched, and the binding of the first
        // ReminderSettingsFragment found is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReminderSettingsFragment) return ((ReminderSettingsFragment) f).binding;
        }
        // The message states the expectation that failed.
        throw new AssertionError("ReminderSettingsFragment mounted");
    }

    @Test
    public void ongoingSwitchStartsThenStopsTheService() {
        ReminderSettingsBinding b = open();
        // The switch's starting state is not fixed by this test, so an "on" switch is first
        // clicked off, making the next click an "on" click.
        if (b.reminderSwitch.isChecked()) b.reminderSwitch.performClick(); // start from off
        ShadowApplication app = shadowOf(activity.getApplication());
        // Earlier starts are cleared so that getNextStartedService returns only the intent sent by
        // the next click.
        app.clearStartedServices();
        b.reminderSwitch.performClick();
        Intent started = app.getNextStartedService();
        assertNotNull("switch on starts a service", started);
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // the system now lists the service as running, which stopServiceIfRunning asks first
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, NotificationService.class);
        // The shadow ActivityManager now reports exactly one running service.
        shadowOf(activity.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        b.reminderSwitch.performClick();
        // The "off" click must have stopped the service by intent, which the shadow application
        // records.
        Intent stopped = app.getNextStoppedService();
        assertNotNull("switch off stops the service", stopped);
        assertEquals(NotificationService.class.getName(), stopped.getComponent().getClassName());
        // Turning the switch off also clears the stored preference read by isRadarEnabled.
        assertFalse(AppPreferences.instance.isRadarEnabled());
        // Both dependent switches are disabled while the ongoing switch is off.
        assertFalse(b.hourlySwitch.isEnabled() || b.dailySwitch.isEnabled());
    }

    @Test
    public void stopActionStopsTheService() {
        Intent stop = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotificationService.class)
                .setAction(NotificationService.stopAction);
        // startCommand(0, 1) delivers the stop intent with flags 0 and start id 1; the service
        // must stop itself in response.
        NotificationService service = Robolectric.buildService(NotificationService.class, stop).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Without an intent argument the service receives no stop action and keeps running.
        NotificationService plain = Robolectric.buildService(NotificationService.class).create().startCommand(0, 2).get();
        assertFalse(shadowOf(plain).isStoppedBySelf());
    }
}
