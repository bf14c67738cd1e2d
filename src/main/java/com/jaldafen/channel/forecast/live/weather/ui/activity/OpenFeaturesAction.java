/*
 * Opens FeaturesActivity from the host fragment's context, ignoring the Boolean argument beyond
 * unboxing it. It then schedules ConfigReloadRunnable.instance after 500 ms and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import actions.DelayedActionHelper;
import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks.ConfigReloadRunnable;
import checks.Preconditions;
import kotlin.Unit;

public final class OpenFeaturesAction extends Lambda implements Function1 {
    public final NavigationViewFragment fragment;

    public OpenFeaturesAction(NavigationViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        FeaturesActivity.Companion companion = FeaturesActivity.INSTANCE;
        // requireContext throws when the fragment is not attached, which ends the action before
        // the activity start, the scheduling and the logging.
        Context requireContext = this.fragment.requireContext();
        String str = "";
        String param = Preconditions.text(str);
        Preconditions.checkNotNull(requireContext, param);
        Preconditions.text(str);
        Intent intent = new Intent(requireContext, FeaturesActivity.class);
        requireContext.startActivity(intent);
        DelayedActionHelper.schedule(ConfigReloadRunnable.instance, 500L);
        EventTracker.logEvent(Preconditions.text(str));
        return Unit.INSTANCE;
    }
}
