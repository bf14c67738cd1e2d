/*
 * Handles the switch value for settings item 6. It updates the item status and stores the radar
 * preference as enabled only for value 1. It then either starts the notification service and
 * requests a widget refresh, or stops the service, according to the stored preference.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;

import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.scheduler.WidgetUpdater;

// Notification toggle consumer: starts or stops the notification service.
public final class NotificationToggleConsumer extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public NotificationToggleConsumer(SettingsFragment f) {
        super(1);
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object flag) {
        int checked = ((Number) flag).intValue();
        fragment.setItemStatus(6, checked);
        AppPreferences.INSTANCE.setRadarEnabled(checked == 1);
        // Reads the preference back, so the service state follows what was stored rather than the
        // raw argument.
        if (AppPreferences.INSTANCE.isRadarEnabled()) {
            NotificationService.controller.startServiceSafely(App.instance, Preconditions.decode(""));
            WidgetUpdater.refreshIfDue$default(WidgetUpdater.INSTANCE, App.instance, false, 6);
        } else {
            // Turning the switch off stops the service without any widget refresh.
            NotificationService.controller.stopServiceIfRunning(App.instance);
        }
        return Unit.INSTANCE;
    }
}
