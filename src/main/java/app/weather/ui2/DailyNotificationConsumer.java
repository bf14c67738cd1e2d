/*
 * Handles the switch value for settings item 7. It records the item status, stores auto-refresh as
 * enabled only for value 1, and then schedules or cancels the daily job.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobScheduler;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

// Daily notification toggle consumer
public final class DailyNotificationConsumer extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    public DailyNotificationConsumer(SettingsFragment f) {
        super(1);
        this.fragment = f;
    }

    @Override
    public final Object invoke(Object flag) {
        int checked = ((Number) flag).intValue();
        fragment.setItemStatus(7, checked);
        AppPreferences.INSTANCE.setAutoRefreshEnabled(checked == 1);
        // Branches on the preference read back rather than on the argument, so the job follows
        // what was actually stored.
        if (AppPreferences.INSTANCE.isAutoRefreshEnabled()) {
            DailyJobScheduler.schedule(fragment.requireContext());
        } else {
            DailyJobScheduler.cancel(fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
