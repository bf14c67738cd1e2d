/*
 * Checks that NotificationService, created and started under Robolectric, goes to the foreground
 * with notification id 19 and keeps running.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ongoing weather notification: NotificationService runs in the foreground with notification 19. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @After
    public void stopKoin() {
        // Stops the Koin context started by App.onCreate so that the next test can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsInForegroundWithOngoingNotification() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get();
        // Runs posted main-thread work before the foreground state is read.
        ShadowLooper.idleMainLooper();
        assertEquals(19, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
