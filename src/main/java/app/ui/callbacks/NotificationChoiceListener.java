/*
 * Dialog click handler that stores the chosen forecast style, then refreshes all widgets and asks
 * the notification service controller to restart if needed, both through App.instance, which must
 * be non-null.
 */
package app.ui.callbacks;

import checks.Preconditions;

import android.content.DialogInterface;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainSettingsFragment;

import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;

public final class NotificationChoiceListener implements DialogInterface.OnClickListener {
    public static final NotificationChoiceListener instance = new NotificationChoiceListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int clinit = MainSettingsFragment.CLINIT;
        AppPreferences prefs = AppPreferences.instance;
        // Dark mode is switched off only when the style actually changes: with current style 1 and
        // dark mode on, which = 2 turns it off, while which = 1 leaves it on.
        if (prefs.getForecastStyle() != which && prefs.isDarkMode()) {
            prefs.setDarkMode(false);
        }
        prefs.setForecastStyle(which);
        if (dialog != null) {
            dialog.dismiss();
        }
        // The widget refresh and the service restart run after the new style is stored, and on
        // every click, even when the style did not change.
        WidgetUpdater updater = WidgetUpdater.INSTANCE;
        App.AppCompanion companion = App.companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);
        updater.updateAllWidgets(app);
        NotificationService.ServiceController controller = NotificationService.controller;
        App serviceApp = App.instance;
        Preconditions.checkNotNull(serviceApp);
        controller.restartServiceIfNeeded(serviceApp);
    }
}
