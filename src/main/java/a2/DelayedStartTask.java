package a2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import app.base.AppPreferences;
import checks.Preconditions;

/**
 * App's first delayed start-up task (posted 2 s after onCreate), as a merged lambda over its owner and a mode.
 * Mode 1: brings back the ongoing weather notification when the user has it switched on; nothing else restarts
 * NotificationService when the app process starts.
 */
public final class DelayedStartTask implements Runnable {
    public final Object owner;
    public final int mode;

    public DelayedStartTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            App app = (App) owner;
            if (AppPreferences.instance.isNotificationsOn()) {
                NotificationService.controller.startServiceSafely(app, Preconditions.decode(""));
            }
        }
    }
}
