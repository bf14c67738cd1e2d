/*
 * Asks the system to start NotificationService as a foreground service and logs the constructor's
 * reason together with the label passed to invoke before and after. Exceptions from the start are
 * not caught here, so the caller decides the fallback.
 */
package com.jaldafen.channel.forecast.live.weather.service;

import android.content.Context;
import android.content.Intent;

import checks.Preconditions;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.EventTracker;

public final class StartForegroundServiceAction extends Lambda implements Function1 {
    public final String reason;

    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNullParameter(str, Preconditions.decode(""));
        EventTracker.logMessage(Preconditions.decode("") + this.reason + "," + str);
        // ContextCompat uses startForegroundService on API 26 and later and startService before;
        // the service must then call startForeground, which its onCreate does.
        ContextCompat.startForegroundService(this.context, new Intent(this.context, NotificationService.class));
        EventTracker.logMessage(Preconditions.decode("") + this.reason + "," + str);
        return Unit.INSTANCE;
    }

    public StartForegroundServiceAction(String str, Context context) {
        super(1);
        this.reason = str;
        this.context = context;
    }
}
