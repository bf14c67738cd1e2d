/*
 * Handles a switch change in SettingsFragment for item 10: saves the value as that item's status,
 * stores dark mode as on only for the value 1, then refreshes all widgets and restarts the
 * notification service if needed, both through the App instance.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;
import app.scheduler.WidgetUpdater;

public final class NotificationToggleAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NotificationToggleAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int intValue = ((Number) p0).intValue();
        SettingsFragment settingsFragment = this.fragment;
        int i = SettingsFragment.DEFAULT_TAB;
        settingsFragment.setItemStatus(10, intValue);
        // Written before the widget and service refreshes that follow, which run after it.
        AppPreferences.instance.setDarkMode(intValue == 1);
        WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
        App.AppCompanion companion = App.Companion;
        App app = App.instance;
        // App.instance must be set, or checkNotNull fails; it is read and checked again before the
        // service call.
        Preconditions.checkNotNull(app);
        widgetUpdater.updateAllWidgets(app);
        NotificationService.ServiceController serviceController = NotificationService.controller;
        App app2 = App.instance;
        Preconditions.checkNotNull(app2);
        serviceController.restartServiceIfNeeded(app2);
        return Unit.INSTANCE;
    }
}
