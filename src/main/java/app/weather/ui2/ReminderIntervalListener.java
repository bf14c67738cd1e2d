/*
 * Handles a selected option index from the reminder interval choice. It passes the index to the
 * owning SettingsFragment as the status of item 11. It stores whether the index equals 1 as the
 * reminder flag, both in memory and in the persistent store, and then refreshes widgets from
 * cached data.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.base.AppPreferences;
import storage.PreferenceStore;
import app.scheduler.WidgetUpdater;

public final class ReminderIntervalListener extends LambdaBase
        implements Function1 {

    public final SettingsFragment owner;

    public ReminderIntervalListener(
            SettingsFragment settingsFragment
    ) {
        super(1);
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke(Object objIndex) {

        // Accepts any Number and keeps only its int part, so a fractional value is truncated.
        Object index = Integer.valueOf(((Number) objIndex).intValue());

        owner.setItemStatus(
                11,
                ((Number) index).intValue() + 0
        );

        AppPreferences prefs = AppPreferences.instance;
        // Only index 1 turns reminders on; 0 and every other value turn them off.
        boolean isEnabled = ((Number) index).intValue() == 1;

        AppPreferences.remindEnabled = isEnabled;
        prefs.invalidate(null);
        PreferenceStore.instance.putBoolean(AppPreferences.REMINDER_KEY, AppPreferences.remindEnabled);

        WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
        App app = App.instance;

        // Runs after the flag has been persisted, so the refresh sees the new setting.
        widgetUpdater.refreshFromCache(app);

        return Unit.INSTANCE;
    }
}
