/*
 * Runs when a notification card is tapped. It acts unless the row is already the startup mode and
 * radar is on. In that case it may show an ad, saves the row's index as the startup mode and
 * redraws the list so the check icon moves. It then either enables radar, starts the notification
 * service and refreshes widgets, or restarts the running service.
 */
package app.weather.ui;

import android.content.Context;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.ThemeActivity;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;
import app.adconfig.AdDisplayManager;
import kotlin.Unit;
import storage.PreferenceStore;
import checks.Preconditions;

public final class ThemeSelectAction2 extends LambdaBase implements Function0 {

   public final ForecastRow item;
   public final NotificationBarAdapter adapter;

   @Override
   public final Object invoke() {
      AppPreferences prefs = AppPreferences.INSTANCE;
      // Tapping the already selected row while radar is on does nothing.
      if (prefs.getStartupMode() != item.index || !prefs.isRadarEnabled()) {
         Context context = adapter.context;
         Preconditions.checkParameter(context, Preconditions.decodeString(""));
         // The adapter's context must be a ThemeActivity; any other context throws
         // ClassCastException here.
         ThemeActivity activity = (ThemeActivity) context;
         AdDisplayManager.INSTANCE.maybeShowAd(activity, activity.getTitleText());
         // The static field is set first, so the value written to the preference store on the next
         // lines is the new index.
         AppPreferences.startupMode = item.index;
         prefs.ensureMigrated(null);
         PreferenceStore.Prefs.put(AppPreferences.keyStartupMode, AppPreferences.startupMode);
         // Every row rebinds, so each check icon is re-evaluated against the new startup mode.
         adapter.notifyDataSetChanged();
         if (!prefs.isRadarEnabled()) {
            prefs.setRadarEnabled(true);
            NotificationService.ServiceController controller = NotificationService.controller;
            App.Companion companion = App.companion;
            App app = App.instance;
            // Throws if the application instance has not been set.
            Preconditions.checkNotNull(app);
            controller.startServiceSafely(app, Preconditions.decodeString(""));
            WidgetUpdater.refreshIfDue$default(WidgetUpdater.INSTANCE, adapter.context, false, 6);
         } else {
            NotificationService.ServiceController controller = NotificationService.controller;
            App.Companion companion = App.companion;
            App app = App.instance;
            Preconditions.checkNotNull(app);
            // Radar was already on, so the existing service is restarted rather than started.
            controller.restartServiceIfNeeded(app);
         }
      }

      return Unit.INSTANCE;
   }

   public ThemeSelectAction2(ForecastRow item, NotificationBarAdapter adapter) {
      super(0);
      this.item = item;
      this.adapter = adapter;
   }
}
