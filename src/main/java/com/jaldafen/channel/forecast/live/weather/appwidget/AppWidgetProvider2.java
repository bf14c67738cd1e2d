/*
 * Drives a home-screen weather widget: the provider reacts to widget broadcasts, and the nested
 * WidgetRenderer fills the az layout with data and click intents. onUpdate draws a base layout for
 * each widget id, binds its taps and hands the id to WidgetUpdater. WidgetRenderer.updateWidget
 * draws the full widget from supplied location, current-condition and forecast models. A tap on
 * the refresh view sends a broadcast back to this provider, which onReceive turns into a partial
 * update, a delayed WidgetRefreshTask2 and another WidgetUpdater request. Per-widget city names
 * are kept in AppPreferences and cleared when a widget is deleted.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget;

import errors.ExceptionUtils;

import app.ads.EventTracker;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;
import android.support.v4.media.RemoteViewsHelper;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import app.base.AppPreferences;

import app.scheduler.WidgetUpdater;

import app.weather2.WeatherIconMapper;

import actions.DelayedActionHelper;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.widget.BaseWidgetProvider;
import app.widget.WidgetRefreshTask2;

import java.util.List;
import java.util.Locale;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import checks.Preconditions;

public final class AppWidgetProvider2 extends BaseWidgetProvider {
    /**
     * onReceive treats a broadcast as a refresh request only when its action equals this value.
     */
    public static final String refreshAction = Preconditions.decode("");
    /**
     * WidgetRenderer has no fields, so this one shared instance serves every widget id.
     */
    public static final WidgetRenderer renderer = new WidgetRenderer();

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(appWidgetIds, Preconditions.decode(""));
        super.onDeleted(context, appWidgetIds);
        EventTracker.logEvent(Preconditions.decode(""));
        // The stored city is read before saveCityName clears it, because the name is still needed
        // for the update request. An update keyed by that name is requested only when one was
        // stored.
        for (int appWidgetId : appWidgetIds) {
            AppPreferences prefs = AppPreferences.instance;
            String cityName = prefs.getStoredCityName(context, appWidgetId);
            prefs.saveCityName(appWidgetId, null);
            if (cityName != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, cityName);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        super.onEnabled(context);
        EventTracker.logEvent(Preconditions.decode(""));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        // Intents with no action are dropped entirely, so the base class never sees them either.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The hash comparison only gates the equals call; a broadcast counts as a refresh only
            // when both match.
            if (action != null && action.hashCode() == 1484011561 && action.equals(refreshAction)) {
                // The extra defaults to -1, and only positive ids go on, so a missing extra or an
                // id of 0 skips the refresh while super.onReceive still runs.
                int appWidgetId = intent.getIntExtra(Preconditions.decode(""), -1);
                if (appWidgetId > 0) {
                    Preconditions.decode("");
                    // Show the progress indicator and hide the refresh button while reloading
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.az);
                    views.setViewVisibility(R.id.t1, 0);
                    views.setViewVisibility(R.id.mt, 8);
                    // A partial update changes only these two visibilities and leaves the rest of
                    // the drawn widget as it is.
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
                    WidgetRefreshTask2 task = new WidgetRefreshTask2(context, appWidgetId);
                    // The task runs 2000 ms later, while WidgetUpdater is asked right away with
                    // code 1; onUpdate passes 3 for the same call.
                    DelayedActionHelper.postDelayed(task, 2000L);
                    WidgetUpdater.INSTANCE.updateWidget(context, 1, appWidgetId);
                }
            }
            // The base class still handles every broadcast that has an action, refresh ones
            // included.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(appWidgetManager, Preconditions.decode(""));
        Preconditions.checkParameterNotNull(appWidgetIds, Preconditions.decode(""));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets a fresh RemoteViews, and updateAppWidget applies it whole, replacing
        // whatever that widget showed before.
        for (int appWidgetId : appWidgetIds) {
            WidgetRenderer renderer = AppWidgetProvider2.renderer;
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.az);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            AppPreferences prefs = AppPreferences.instance;
            // The theme mode here comes from getDefaultThemeMode(context), whereas updateWidget
            // reads getSystemThemeMode(); the two branches differ only in the strings passed.
            if (prefs.getDefaultThemeMode(context) == 1) {
                views.setCharSequence(
                        R.id.zh,
                        RemoteViewsHelper.buildText("", views, R.id.zh, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            } else {
                views.setCharSequence(
                        R.id.zh,
                        RemoteViewsHelper.buildText("", views, R.id.zh, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            }
            // An update-interval index of 0 takes the first branch for the xb view, and any other
            // index takes the second.
            if (prefs.getUpdateIntervalIndex() == 0) {
                views.setCharSequence(
                        R.id.xb,
                        RemoteViewsHelper.buildText("", views, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            } else {
                views.setCharSequence(
                        R.id.xb,
                        RemoteViewsHelper.buildText("", views, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            }
            // A tap on a4p opens MainActivity through its launcher.
            PendingIntent pendingIntent = MainActivity.launcher.createPendingIntent(context, Preconditions.decode(""));
            views.setOnClickPendingIntent(R.id.a4p, pendingIntent);
            // Click bindings must be on the views before updateAppWidget, since the whole
            // RemoteViews replaces the widget's earlier bindings.
            renderer.bindRefreshIntent(context, views, appWidgetId);
            manager.updateAppWidget(appWidgetId, views);
            WidgetUpdater.INSTANCE.updateWidget(context, 3, appWidgetId);
        }
        // Runs once per onUpdate call, after the loop, even when appWidgetIds is empty.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    public static final class WidgetRenderer {
        public final void bindRefreshIntent(Context context, RemoteViews views, int widgetId) {
            Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
            Preconditions.decode("");
            // The intent names this provider as its target, so the tap returns to onReceive here
            // with the widget id as an extra.
            Intent refreshIntent = new Intent(context, AppWidgetProvider2.class)
                    .putExtra(Preconditions.decode(""), widgetId)
                    .setAction(Preconditions.decode(""));
            // PendingIntent matching ignores extras, so passing the widget id as the request code
            // stops one widget's refresh intent from being merged with another's and carrying the
            // wrong id.
            views.setOnClickPendingIntent(
                    R.id.mt,
                    PendingIntent.getBroadcast(
                            context,
                            widgetId,
                            refreshIntent,
                            Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728
                    )
            );
        }

        /**
         * Builds the complete widget from scratch on a new RemoteViews; all four model arguments
         * and the context must be non-null, or the checks below throw before anything is drawn.
         */
        public final void updateWidget(
                Context context,
                int widgetId,
                GeoPositionModel geoPosition,
                CurrentConditionsModel currentConditions,
                List<ForecastsHourlyModel> hourlyForecasts,
                ForecastsDailyModel dailyForecast
        ) {
            Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
            Preconditions.checkParameterNotNull(geoPosition, Preconditions.decode(""));
            Preconditions.checkParameterNotNull(currentConditions, Preconditions.decode(""));
            Preconditions.checkParameterNotNull(hourlyForecasts, Preconditions.decode(""));
            Preconditions.checkParameterNotNull(dailyForecast, Preconditions.decode(""));
            EventTracker.logEvent(Preconditions.decode(""));
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.az);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // The name is pushed to zh and xb only when both the time zone and its name are
            // present; otherwise those views keep the values from the layout and the later calls.
            TimeZoneModel location = geoPosition.timeZone;
            if (location != null) {
                String name = location.name;
                if (name != null) {
                    views.setString(R.id.zh, Preconditions.decode(""), name);
                    views.setString(R.id.xb, Preconditions.decode(""), name);
                }
            }
            AppPreferences prefs = AppPreferences.instance;
            if (prefs.getSystemThemeMode() == 1) {
                views.setCharSequence(
                        R.id.zh,
                        RemoteViewsHelper.buildText("", views, R.id.zh, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            } else {
                views.setCharSequence(
                        R.id.zh,
                        RemoteViewsHelper.buildText("", views, R.id.zh, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            }
            if (prefs.getUpdateIntervalIndex() == 0) {
                views.setCharSequence(
                        R.id.xb,
                        RemoteViewsHelper.buildText("", views, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            } else {
                views.setCharSequence(
                        R.id.xb,
                        RemoteViewsHelper.buildText("", views, R.id.xb, Preconditions.decode(""), ""),
                        Preconditions.decode("")
                );
            }
            // The icon resource is picked from the weather icon code together with the day or
            // night flag, so the same code can map to two different images.
            views.setImageViewResource(
                    R.id.l0,
                    WeatherIconMapper.instance.getIconRes(
                            currentConditions.weatherIcon,
                            currentConditions.isDayTime
                    )
            );


            // The rounded temperature is formatted with the device's default locale, so digits
            // follow the user's locale.
            String formattedTemp = String.format(
                    Locale.getDefault(),
                    Preconditions.decode(""),
                    currentConditions.getTemperatureRounded()
            );
            Preconditions.checkValueNotNull(formattedTemp, Preconditions.decode(""));
            views.setTextViewText(R.id.a2k, formattedTemp);


            views.setTextViewText(R.id.zg, geoPosition.getDisplayName());
            views.setViewVisibility(R.id.ox, 0);
            // ox is set to 0 while or and p3 are set to 4, giving these three views a fixed
            // visibility on every full redraw.
            views.setViewVisibility(R.id.or, 4);
            views.setViewVisibility(R.id.p3, 4);
            // The refresh view mt takes the value onReceive gives while reloading (8) when
            // notifications are enabled, and 0 otherwise.
            views.setViewVisibility(
                    R.id.mt,
                    prefs.isNotifyEnabled() ? 8 : 0
            );
            // This resets t1 to 8, the opposite of the 0 that onReceive gives it when a refresh
            // starts.
            views.setViewVisibility(R.id.t1, 8);
            // The zh and xb click intents are bound only on API 26 and above; on older versions
            // this method leaves those views without a click handler.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    Intent homeIntent = new Intent(Preconditions.decode(""));
                    homeIntent.addFlags(268435456);
                    homeIntent.addFlags(32768);
                    int flags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;
                    PendingIntent homePendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            homeIntent,
                            flags
                    );
                    views.setOnClickPendingIntent(R.id.zh, homePendingIntent);

                    Intent forecastIntent = new Intent(Preconditions.decode(""));
                    forecastIntent.addFlags(268435456);
                    forecastIntent.addFlags(32768);
                    int forecastFlags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;
                    PendingIntent forecastPendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            forecastIntent,
                            forecastFlags
                    );
                    views.setOnClickPendingIntent(R.id.xb, forecastPendingIntent);
                } catch (Throwable error) {
                    String message = ExceptionUtils.concat("", new StringBuilder(), "");
                    Preconditions.checkParameterNotNull(message, Preconditions.decode(""));
                    // Log the message with the time elapsed since the crash reporter started
                    try {
                        // Each reporting step has its own try, so a failing crash reporter cannot
                        // stop the widget from being drawn.
                        CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                        long elapsed = System.currentTimeMillis() - session.startTime;
                        CrashlyticsController queue = session.eventQueue;
                        queue.worker.submit(new ReportTask(queue, elapsed, message));
                    } catch (Throwable ignored) {
                    }
                    Preconditions.decode("");
                    try {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Throwable ignored) {
                    }
                }
            }
            // These bindings come after the try/catch, so the main-activity tap and the refresh
            // tap are set on every path.
            PendingIntent mainActivityPendingIntent = MainActivity.launcher.createPendingIntent(
                    context,
                    Preconditions.decode("")
            );
            views.setOnClickPendingIntent(R.id.a4p, mainActivityPendingIntent);
            bindRefreshIntent(context, views, widgetId);
            // One full update pushes everything set above; none of the earlier calls reach the
            // widget before this point.
            manager.updateAppWidget(widgetId, views);
        }
    }
}
