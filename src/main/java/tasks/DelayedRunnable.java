package tasks;

import app.event.EventBus;
import logging.AppLog;

/**
 * Posts an ad event on the app's event bus (NativeAdManager.postEvent runs it on the main handler after a short delay).
 */
public final class DelayedRunnable implements Runnable {
    public final String tag;
    public final Object event;
    public final int kind;

    public DelayedRunnable(String tag, Object event, int kind) {
        this.tag = tag;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppLog.log("", "Cyxe", "");
        EventBus.INSTANCE.post(this.event);
    }
}
