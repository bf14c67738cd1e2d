/*
 * On a matching broadcast action, runs one-time startup work. It refreshes the widget when privacy
 * is accepted or the updater reports a refresh is needed, and schedules the daily job when auto
 * refresh is enabled. It always enqueues the daily push and the alert work. The static
 * App.initialized flag is set afterwards, so the work is skipped once it has run in this process.
 */
package com.jaldafen.channel.forecast.live.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobScheduler;

import app.scheduler.WidgetUpdater;

import app.base.AppPreferences;

import checks.Preconditions;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(Preconditions.decode(""), Preconditions.decode(""));
        if (intent != null && Preconditions.areEqual(Preconditions.decode(""), intent.getAction())) {
            // A null context skips the work and leaves the flag unset, so a later broadcast can
            // still run it.
            if (!App.initialized && context != null) {
                if (AppPreferences.INSTANCE.isPrivacyAccepted() || WidgetUpdater.INSTANCE.shouldRefresh(context)) {
                    WidgetUpdater.refreshIfDue(WidgetUpdater.INSTANCE, context, false, 6);
                }

                if (AppPreferences.INSTANCE.isAutoRefreshEnabled()) {
                    DailyJobScheduler.schedule(context);
                }
                WidgetUpdater.INSTANCE.enqueueEveryDayPush(context);
                WidgetUpdater.INSTANCE.enqueueAlertWork(context);

                // The flag is set only after every scheduling call has returned; if one of them
                // throws, it stays false.
                App.initialized = true;
            }
        }
    }
}
