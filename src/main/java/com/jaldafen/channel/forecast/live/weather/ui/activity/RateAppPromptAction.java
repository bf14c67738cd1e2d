/*
 * Queues an OpenSettingsLambda for the host fragment through DelayedActionHelper, schedules
 * AlarmOrResetRunnable.resetInstance after 500 ms and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.AlarmOrResetRunnable;
import checks.Preconditions;
import kotlin.Unit;

public final class RateAppPromptAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public RateAppPromptAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Context context = fragment.getContext();
        String str = "";
        String key = Preconditions.text(str);
        // The cast requires the held fragment to be a MainSettingsFragment at runtime; any other
        // NavigationViewFragment throws ClassCastException before anything is scheduled.
        OpenSettingsLambda action = new OpenSettingsLambda((MainSettingsFragment) fragment);
        DelayedActionHelper.scheduleWithContext(context, key, action);
        DelayedActionHelper.schedule(AlarmOrResetRunnable.resetInstance, 500L);
        EventTracker.logEvent(Preconditions.text(str));
        return Unit.INSTANCE;
    }
}
