/*
 * Drives a home-screen widget built from layout b6. onUpdate rebuilds each widget's full
 * RemoteViews, adds a launch intent and a per-widget refresh broadcast, pushes the views and
 * notifies WidgetUpdater, then schedules one delayed refresh for the whole batch. The refresh
 * broadcast comes back through onReceive, which swaps t1 in for the mt button by a partial update
 * and queues a Provider5DelayedUpdate two seconds later. onDeleted clears each widget's stored
 * city name from AppPreferences and asks WidgetUpdater to update whatever is keyed by that name.
 * The static clickHelper is the one place that builds the refresh intent, and onUpdate uses it for
 * every widget.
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
import app.widget.Provider5DelayedUpdate;

import java.util.Objects;

import checks.Preconditions;

/** App widget provider for layout b6 with a refresh button. */
public final class AppWidgetProvider5 extends BaseWidgetProvider {
    
    /**
     * Action string that onReceive compares against to recognise refresh broadcasts sent to this
     * provider.
     */
    public static final String refreshAction = Preconditions.decode("");
    /**
     * One stateless helper shared by all widget instances; it only binds the refresh
     * PendingIntent.
     */
    public static final PendingClickHelper clickHelper = new PendingClickHelper();

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(manager, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(widgetIds, Preconditions.decode(""));
        // The base class handling runs first; the loop below then replaces each widget's views
        // completely.
        super.onUpdate(context, manager, widgetIds);
        for (int widgetId : widgetIds) {
            PendingClickHelper clickHelper = AppWidgetProvider5.clickHelper;
            Objects.requireNonNull(clickHelper);
            // A fresh RemoteViews for each widget id, so settings made for one widget never carry
            // over to the next.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.b6);
            AppWidgetManager manager2 = AppWidgetManager.getInstance(context);
            AppPreferences prefs = AppPreferences.instance;
            
            // Theme mode 1 takes the first branch for the xd text; any other value takes the
            // second.
            if (prefs.getDefaultThemeMode(context) == 1) {
                views.setCharSequence(R.id.xd,
                        RemoteViewsHelper.buildText("", views, R.id.xd, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            } else {
                views.setCharSequence(R.id.xd,
                        RemoteViewsHelper.buildText("", views, R.id.xd, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            }
            
            // Update interval index 0 takes the first branch for the ym text; any other index
            // takes the second.
            if (prefs.getUpdateIntervalIndex() == 0) {
                views.setCharSequence(R.id.ym,
                        RemoteViewsHelper.buildText("", views, R.id.ym, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            } else {
                views.setCharSequence(R.id.ym,
                        RemoteViewsHelper.buildText("", views, R.id.ym, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            }
            
            // Tapping a4p opens MainActivity through the PendingIntent built by its launcher.
            views.setOnClickPendingIntent(R.id.a4p, 
                    MainActivity.launcher.createPendingIntent(context, Preconditions.decode("")));
            // Attaches the refresh broadcast to mt, keyed by this widget id.
            clickHelper.bindRefreshIntent(context, views, widgetId);
            // updateAppWidget replaces the widget's whole view tree, unlike the partial update
            // used on refresh.
            manager2.updateAppWidget(widgetId, views);
            // Reports the update to WidgetUpdater with code 3; the refresh path passes 1 and the
            // configuration screen passes 2.
            WidgetUpdater.INSTANCE.updateWidget(context, 3, widgetId);
        }
        // Called once after the loop, so a batch of several ids schedules only one delayed
        // refresh.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    @Override
    public final void onDeleted(Context context, int[] widgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(widgetIds, Preconditions.decode(""));
        super.onDeleted(context, widgetIds);
        // Logged once per deletion callback, not once per widget id.
        EventTracker.logEvent(Preconditions.decode(""));
        
        for (int widgetId : widgetIds) {
            AppPreferences prefs = AppPreferences.instance;
            // The name must be read before the next line clears it, or the follow-up request below
            // would have no key.
            String cityName = prefs.getStoredCityName(context, widgetId);
            prefs.saveCityName(widgetId, null);
            // Widgets with no stored city only have their entry cleared, and no update is
            // requested for them.
            if (cityName != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, cityName);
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
        // Intents without an action skip both the refresh handling and super.onReceive, so the
        // base class never sees them.
        if (intent != null && intent.getAction() != null) {
            // Check if this is a refresh action
            String action = intent.getAction();
            // The hash comparison is a cheap first filter, and equals confirms the match.
            if (action != null && action.hashCode() == 356615468 && action.equals(refreshAction)) {
                // A missing extra yields -1, which the next check rejects, and it rejects 0 as
                // well.
                int widgetId = intent.getIntExtra(Preconditions.decode(""), -1);
                if (widgetId > 0) {
                    Objects.requireNonNull(clickHelper);
                    Preconditions.decode("");
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.b6);
                    // Shows t1 and hides the mt refresh button (0 is visible, 8 is gone), so the
                    // button cannot be tapped again while it is hidden.
                    views.setViewVisibility(R.id.t1, 0);
                    views.setViewVisibility(R.id.mt, 8);
                    // A partial update merges only these visibility changes into the current views
                    // instead of replacing the layout built in onUpdate.
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views);
                    // Queues a Provider5DelayedUpdate for this widget to run after 2000 ms.
                    DelayedActionHelper.postDelayed(new Provider5DelayedUpdate(context, widgetId), 2000L);
                    WidgetUpdater.INSTANCE.updateWidget(context, 1, widgetId);
                }
            }
            // Every intent with an action is passed on, refresh included, so the base class still
            // dispatches to onUpdate, onDeleted and onEnabled.
            super.onReceive(context, intent);
        }
    }

    /** Helper for refresh button click handling */
    public static final class PendingClickHelper {
        /**
         * Uses widgetId as the PendingIntent request code, so each widget gets its own broadcast
         * carrying its own id instead of all widgets sharing one PendingIntent whose extra would
         * be replaced.
         */
        public final void bindRefreshIntent(Context context, RemoteViews views, int widgetId) {
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.decode("");
            // The explicit target class routes the broadcast back to this provider's onReceive;
            // which flags are used depends on whether the device runs API level 23 or later.
            views.setOnClickPendingIntent(R.id.mt, PendingIntent.getBroadcast(context, widgetId, 
                    new Intent(context, AppWidgetProvider5.class)
                            .putExtra(Preconditions.decode(""), widgetId)
                            .setAction(Preconditions.decode("")), 
                    Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
        }
    }
}
