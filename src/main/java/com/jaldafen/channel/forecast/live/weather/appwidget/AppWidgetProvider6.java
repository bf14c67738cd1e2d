/*
 * Drives a home-screen widget built from layout b8, following the same cycle as the b6 provider
 * but without any theme or interval text. onUpdate gives each widget a fresh view tree with a
 * launch intent on a4p and a refresh broadcast on mt, pushes it and reports to WidgetUpdater, then
 * schedules a single delayed refresh. A refresh tap comes back through onReceive, which shows t1,
 * hides mt and queues a Provider6DelayedUpdate after two seconds. onDeleted clears each widget's
 * stored city and requests an update keyed by the old name.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget;

import app.ads.EventTracker;
import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import actions.DelayedActionHelper;

import app.widget.BaseWidgetProvider;
import app.widget.Provider6DelayedUpdate;

import java.util.Objects;

import checks.Preconditions;

/** App widget provider for layout b8 with a refresh button. */
public final class AppWidgetProvider6 extends BaseWidgetProvider {
    
    /**
     * Compared in onReceive to pick out this provider's refresh broadcasts.
     */
    public static final String refreshAction = Preconditions.decode("");
    /**
     * Shared and stateless; onUpdate uses it to attach the refresh intent to every widget.
     */
    public static final PendingClickHelper clickHelper = new PendingClickHelper();

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetManager, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        // Base handling first; each widget's views are then rebuilt from scratch in the loop.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int widgetId : appWidgetIds) {
            PendingClickHelper helper = clickHelper;
            Objects.requireNonNull(helper);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.b8);
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            views.setOnClickPendingIntent(R.id.a4p,
                    MainActivity.launcher.createPendingIntent(context, Preconditions.decode("")));
            // Binds the refresh broadcast for this specific widget id.
            helper.bindRefreshIntent(context, views, widgetId);
            // A full replace of the widget's views, as opposed to the partial update in onReceive.
            widgetManager.updateAppWidget(widgetId, views);
            // Code 3 marks this path; refresh uses 1 and the configuration screen uses 2.
            WidgetUpdater.INSTANCE.updateWidget(context, 3, widgetId);
        }
        // One delayed refresh per onUpdate call, however many ids were passed.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        super.onDeleted(context, appWidgetIds);
        EventTracker.logEvent(Preconditions.decode(""));
        for (int widgetId : appWidgetIds) {
            AppPreferences prefs = AppPreferences.instance;
            // Read before clearing, because the name is the key for the update request below.
            String storedCity = prefs.getStoredCityName(context, widgetId);
            prefs.saveCityName(widgetId, null);
            // Nothing is requested for a widget that had no stored city.
            if (storedCity != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, storedCity);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        super.onEnabled(context);
        EventTracker.logEvent(Preconditions.decode(""));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        // Only intents that carry an action reach either the refresh check or the base class.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The hash is checked first as a quick filter, and equals settles the match.
            if (action != null && action.hashCode() == -1450838995 && action.equals(refreshAction)) {
                int widgetId = intent.getIntExtra(Preconditions.decode(""), -1);
                // The default of -1 for a missing extra fails this test, and so does 0.
                if (widgetId > 0) {
                    Objects.requireNonNull(clickHelper);
                    Preconditions.decode("");
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.b8);
                    // t1 becomes visible (0) and the mt refresh button is removed (8) until the
                    // views are rebuilt.
                    views.setViewVisibility(R.id.t1, 0);
                    views.setViewVisibility(R.id.mt, 8);
                    // A partial update changes only visibility and leaves the rest of the current
                    // widget views intact.
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views);
                    // Provider6DelayedUpdate for this widget runs 2000 ms later.
                    DelayedActionHelper.postDelayed(new Provider6DelayedUpdate(context, widgetId), 2000L);
                    WidgetUpdater.INSTANCE.updateWidget(context, 1, widgetId);
                }
            }
            // Passed on for refresh broadcasts too, so the base class dispatch still takes place.
            super.onReceive(context, intent);
        }
    }

    public static final class PendingClickHelper {
        /**
         * The widget id serves both as the request code and as the extra, so each widget has a
         * distinct broadcast that names itself; the flags chosen depend on API level 23.
         */
        public final void bindRefreshIntent(Context context, RemoteViews views, int widgetId) {
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.decode("");
            views.setOnClickPendingIntent(R.id.mt,
                    PendingIntent.getBroadcast(context, widgetId,
                            new Intent(context, AppWidgetProvider6.class).putExtra(Preconditions.decode(""), widgetId)
                                    .setAction(Preconditions.decode("")),
                            Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
        }
    }
}
