/*
 * Stateless singleton callback that writes its Boolean argument through AppPreferences.setCelsius
 * and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import app.base.AppPreferences;
import kotlin.Unit;

public final class SetVibrationEnabledAction extends Lambda implements Function1 {
    public static final SetVibrationEnabledAction INSTANCE = new SetVibrationEnabledAction();

    public SetVibrationEnabledAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean enabled = ((Boolean) obj).booleanValue();
        AppPreferences.instance.setCelsius(enabled);
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}
