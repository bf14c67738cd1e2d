/*
 * Runs a second weather widget built on layout b4, with the same lifecycle as AppWidgetProvider3.
 * onUpdate draws a placeholder frame for each id, with a launch target and a refresh target.
 * onReceive handles the refresh broadcast by showing t1, hiding mt and posting a
 * Widget4RefreshTask after two seconds. onDeleted clears the city name saved for each removed
 * widget. ClickIntentHelper, shared through the static updater field, only builds the refresh
 * PendingIntent, aimed back at this provider.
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
import android.support.v4.media.RemoteViewsHelper;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import actions.DelayedActionHelper;

import app.widget.BaseWidgetProvider;
import app.widget.Widget4RefreshTask;

import checks.Preconditions;

public final class AppWidgetProvider4 extends BaseWidgetProvider {
    /**
     * onReceive starts a refresh only when the incoming action equals this value.
     */
    public static final String refreshAction = Preconditions.decode("");
    public static final ClickIntentHelper updater = new ClickIntentHelper();

    /**
     * Builds a b4 view for each id, sets the xc and xb text and the a4p and mt click targets, then
     * pushes it with a full update. The refresh intent must be set before the push, or the full
     * replace would drop it.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetManager, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.b4);
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            AppPreferences appPreferences = AppPreferences.instance;
            // Picks one of two xc text setups depending on whether the default theme mode is 1; xb
            // is chosen the same way on update interval index 0.
            if (appPreferences.getDefaultThemeMode(context) == 1) {
                remoteViews.setCharSequence(R.id.xc,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.xc, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            } else {
                remoteViews.setCharSequence(R.id.xc,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.xc, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            }
            if (appPreferences.getUpdateIntervalIndex() == 0) {
                remoteViews.setCharSequence(R.id.xb,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            } else {
                remoteViews.setCharSequence(R.id.xb,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            }
            remoteViews.setOnClickPendingIntent(R.id.a4p,
                    MainActivity.launcher.createPendingIntent(context, Preconditions.decode("")));
            updater.setRefreshPendingIntent(context, remoteViews, appWidgetId);
            instance.updateAppWidget(appWidgetId, remoteViews);
            // Event code 3 marks a pushed widget; the refresh path uses 1.
            WidgetUpdater.INSTANCE.trackWidgetEvent(context, 3, appWidgetId);
        }
        // Called once per batch, after every id has been drawn.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        super.onDeleted(context, appWidgetIds);
        EventTracker.logEvent(Preconditions.decode(""));
        // The saved name must be read before saveCityName clears it; it reaches
        // requestUpdateForKey only when one existed.
        for (int appWidgetId : appWidgetIds) {
            AppPreferences appPreferences = AppPreferences.instance;
            String storedCityName = appPreferences.getStoredCityName(context, appWidgetId);
            appPreferences.saveCityName(appWidgetId, null);
            if (storedCityName != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, storedCityName);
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
        // Intents without an action return before super.onReceive, so the base dispatch never sees
        // them.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null && action.equals(refreshAction)) {
            int appWidgetId = intent.getIntExtra(Preconditions.decode(""), -1);
            // Absent ids default to -1; only positive ids trigger the refresh.
            if (appWidgetId > 0) {
                Preconditions.decode("");
                // Show t1 in place of the refresh button until the delayed refresh runs
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.b4);
                remoteViews.setViewVisibility(R.id.t1, 0);
                remoteViews.setViewVisibility(R.id.mt, 8);
                // The partial update touches only t1 and mt and leaves the other shown content in
                // place.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews);
                DelayedActionHelper.postDelayed(new Widget4RefreshTask(context, appWidgetId), 2000L);
                WidgetUpdater.INSTANCE.trackWidgetEvent(context, 1, appWidgetId);
            }
        }
        // Called for every non-null action, so the standard widget callbacks still fire.
        super.onReceive(context, intent);
    }

    public static final class ClickIntentHelper {
        /**
         * Using appWidgetId as the request code keeps one PendingIntent per widget; otherwise
         * FLAG_UPDATE_CURRENT would overwrite the id extra across widgets.
         */
        public final void setRefreshPendingIntent(Context context, RemoteViews remoteViews, int appWidgetId) {
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.decode("");
            int sdkInt = Build.VERSION.SDK_INT;
            // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23
            int flags = 134217728;
            if (sdkInt >= 23) {
                flags = 201326592;
            }
            Intent action = new Intent(context, AppWidgetProvider4.class)
                    .putExtra(Preconditions.decode(""), appWidgetId)
                    .setAction(Preconditions.decode(""));
            remoteViews.setOnClickPendingIntent(R.id.mt, PendingIntent.getBroadcast(context, appWidgetId, action, flags));
        }
    }
}
