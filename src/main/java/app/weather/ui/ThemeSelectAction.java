/*
 * Applies a chosen BackgroundGroup when tapped. If its sortOrder differs from the stored value, it
 * may show an ad in the hosting ThemeActivity, stores the new value, refreshes the
 * NestedCardAdapter, updates all widgets and restarts the notification service if needed. The
 * stored value is read through getRetryCount and written to cachedRetryCount, cityLiveData and
 * PreferenceStore.
 */
package app.weather.ui;

import android.content.Context;

import app.adconfig.AdDisplayManager;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.ThemeActivity;

import kotlin.Unit;
import app.weather.ui2.WeatherBackgroundFragment;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.base.AppPreferences;
import storage.PreferenceStore;
import app.scheduler.WidgetUpdater;

public final class ThemeSelectAction extends LambdaBase implements Function0 {
    public final WeatherBackgroundFragment.BackgroundGroup option;
    public final Context context;
    public final NestedCardAdapter owner;

    public ThemeSelectAction(WeatherBackgroundFragment.BackgroundGroup option, Context context, NestedCardAdapter owner) {
        super(0);
        this.option = option;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        AppPreferences preferences = AppPreferences.instance;
        int currentValue = preferences.getRetryCount();

        // Choosing the current value returns early, with no ad, no save and no refresh.
        if (currentValue == this.option.sortOrder) {
            return Unit.INSTANCE;
        }

        Context context = this.context;
        // The context must be a ThemeActivity, because the cast below assumes it.
        Preconditions.checkNotNullForCast(context, Preconditions.text("KTZVKHBWOT8jHx9VEitONipCI04eFUYeHDx9BR8iWnAzOkkhcFY3PGMRCBYFPA8hLh80BgsUCBUffDYEGCtVMTQ3Fyg5Qz1/OhUKARgrHHs+WHkPCQ4PBhomKUU+JlM9IgJaMDlDMSU0"));
        ThemeActivity activity = (ThemeActivity) context;
        AdDisplayManager.INSTANCE.maybeShowAd(activity, activity.getTitleText());

        int newValue = this.option.sortOrder;
        // The preference is read again after the ad call, and the writes happen only on a real
        // change: cached field, then live-data observers, then persistent storage.
        if (newValue != preferences.getRetryCount()) {
            AppPreferences.cachedRetryCount = newValue;
            AppPreferences.cityLiveData.setValue(newValue);
            preferences.ensureMigrated(null);
            PreferenceStore.Prefs.putInt(AppPreferences.keyRetryCount, newValue);
        }

        // Refresh order: the cards redraw, widgets update, then the notification service is
        // restarted if needed using the application instance, which must be non-null.
        this.owner.notifyDataSetChanged();
        WidgetUpdater.INSTANCE.updateAllWidgets(this.context);

        App.KoinHolder companion = App.companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);

        NotificationService.controller.restartServiceIfNeeded(app);
        return Unit.INSTANCE;
    }
}
