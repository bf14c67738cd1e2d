package j1;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.scheduler.WidgetUpdater;

/**
 * App's second delayed start-up task (posted 3.5 s after onCreate), as a merged lambda over its owner and a mode.
 * Mode 1: redraws the home-screen widgets from the cached weather, so they show data before the next scheduled work.
 */
public final class DelayedInitTask implements Runnable {
    public final Object owner;
    public final int mode;

    public DelayedInitTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            WidgetUpdater.INSTANCE.refreshFromCache((App) owner);
        }
    }
}
