/*
 * Stateless singleton callback that saves its Boolean argument with setRadarEnabled and reads it
 * back. When the setting is on, it starts NotificationService through its controller and asks
 * WidgetUpdater to refresh; when it is off, it stops the service if it is running. It uses the
 * application-wide App.instance rather than a fragment context, so it needs no view, but
 * App.instance must already be set.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import app.ads.EventTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import app.base.AppPreferences;
import kotlin.Unit;
import app.scheduler.WidgetUpdater;

public final class ToggleNotificationServiceAction extends Lambda implements Function1 {
    public static final ToggleNotificationServiceAction INSTANCE = new ToggleNotificationServiceAction();

    public ToggleNotificationServiceAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        AppPreferences appPrefs = AppPreferences.instance;
        appPrefs.setRadarEnabled(enabled);
        if (appPrefs.isRadarEnabled()) {
            NotificationService.ServiceController serviceControl = NotificationService.controller;
            App.Companion companion = App.companion;
            App app = App.instance;
            // requireNonNull fails here if the application instance has not been set, before any
            // service call is made.
            Preconditions.requireNonNull(app);
            String str = "";
            String str2 = Preconditions.text(str);
            serviceControl.startServiceSafely(app, str2);
            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
            App app2 = App.instance;
            Preconditions.requireNonNull(app2);
            // Only the start path triggers a widget refresh; the stop path leaves widgets as they
            // are.
            WidgetUpdater.refreshIfDue(widgetUpdater, app2, false, 6);
        } else {
            NotificationService.ServiceController serviceControl2 = NotificationService.controller;
            App.Companion companion2 = App.companion;
            App app3 = App.instance;
            Preconditions.requireNonNull(app3);
            serviceControl2.stopServiceIfRunning(app3);
        }
        EventTracker.logEvent(Preconditions.text(""));
        return Unit.INSTANCE;
    }
}
