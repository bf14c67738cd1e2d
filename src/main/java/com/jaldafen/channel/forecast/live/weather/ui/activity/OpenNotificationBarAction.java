/*
 * Starts NotificationBarActivity when the host fragment has a context. Whether or not it started,
 * it then schedules ProfileReloadRunnable.instance after 500 ms and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.ProfileReloadRunnable;
import checks.Preconditions;
import kotlin.Unit;

public final class OpenNotificationBarAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public OpenNotificationBarAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Context context = this.fragment.getContext();
        // A null context skips only the activity start; the scheduling and logging below still
        // run.
        if (context != null) {
            NotificationBarActivity.Companion companion = NotificationBarActivity.Companion;
            Preconditions.text("");
            context.startActivity(new Intent(context, NotificationBarActivity.class));
        }
        DelayedActionHelper.schedule(ProfileReloadRunnable.instance, 500L);
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}
