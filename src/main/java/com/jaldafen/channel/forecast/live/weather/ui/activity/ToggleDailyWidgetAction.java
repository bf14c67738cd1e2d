/*
 * Stores the Boolean argument with setAutoRefreshEnabled, then reads the setting back. Depending
 * on that value it schedules or cancels the DailyJobScheduler job using the fragment's context. An
 * event is logged in all cases.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobScheduler;
import app.base.AppPreferences;
import kotlin.Unit;

public final class ToggleDailyWidgetAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public ToggleDailyWidgetAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        AppPreferences appPrefs = AppPreferences.instance;
        appPrefs.setAutoRefreshEnabled(enabled);
        // Branching on the value read back, not on the argument, keeps the job in step with what
        // the preferences report.
        if(appPrefs.isAutoRefreshEnabled()) {
            Context context = this.fragment.getContext();
            // When the fragment is detached the preference is still saved, but the job is neither
            // scheduled nor cancelled.
            if(context != null) {
                DailyJobScheduler scheduler = DailyJobScheduler.INSTANCE;
                DailyJobScheduler.schedule(context);
            }
        } else {
            Context context2 = this.fragment.getContext();
            if(context2 != null) {
                DailyJobScheduler scheduler2 = DailyJobScheduler.INSTANCE;
                DailyJobScheduler.cancel(context2);
            }
        }
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}
