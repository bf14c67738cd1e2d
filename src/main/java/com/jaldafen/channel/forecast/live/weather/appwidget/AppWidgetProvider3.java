/*
 * Runs one home-screen weather widget built from layout b1. onUpdate draws a placeholder frame for
 * each widget id, with launch and refresh click targets. onReceive answers the refresh broadcast
 * by showing t1, hiding the mt button and posting a Widget3RefreshTask two seconds later.
 * onDeleted clears the city name saved for each removed widget. The nested WidgetViewBuilder,
 * shared through the static updater field, attaches the refresh PendingIntent and fills the full
 * layout from location, current-conditions and daily-forecast models in populateWeather. Every
 * push replaces the whole view tree, so each build sets the refresh intent again, and
 * populateWeather restores the mt and t1 visibility that the refresh broadcast changed.
 */
package com.jaldafen.channel.forecast.live.weather.appwidget;

import app.ads.EventTracker;
import app.ads.LocalizedDateFormatter;
import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;
import app.weather2.WeatherIconMapper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;
import android.support.v4.media.RemoteViewsHelper;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.daily.HalfDayModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import actions.DelayedActionHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.widget.BaseWidgetProvider;
import app.widget.Widget3RefreshTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import errors.ExceptionUtils;

import checks.Preconditions;

public final class AppWidgetProvider3 extends BaseWidgetProvider {
    /**
     * onReceive starts a refresh only when the incoming action equals this value; any other action
     * goes straight to the base class.
     */
    public static final String refreshAction = Preconditions.decode("");
    /**
     * The builder has no fields, so this one instance serves every widget id.
     */
    public static final WidgetViewBuilder updater = new WidgetViewBuilder();

    /**
     * Builds a fresh b1 view for every id passed in, sets the h9 and xb text, the a4p launch
     * target and the mt refresh button, then pushes it with a full updateAppWidget. An empty id
     * array only schedules the delayed refresh.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetManager, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.b1);
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            AppPreferences appPreferences = AppPreferences.instance;
            // Chooses between two text setups for h9 depending on whether the default theme mode
            // is 1; the xb block below chooses the same way on update interval index 0.
            if (appPreferences.getDefaultThemeMode(context) == 1) {
                remoteViews.setCharSequence(R.id.h9,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.h9, Preconditions.decode(""), ""),
                        Preconditions.decode(""));
            } else {
                remoteViews.setCharSequence(R.id.h9,
                        RemoteViewsHelper.buildText("", remoteViews, R.id.h9, Preconditions.decode(""), ""),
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
            // This has to come before updateAppWidget, because a full update replaces the previous
            // views and the refresh click would be lost otherwise.
            updater.setRefreshPendingIntent(context, remoteViews, appWidgetId);
            instance.updateAppWidget(appWidgetId, remoteViews);
            // Each pushed widget is logged with event code 3; the refresh path in onReceive uses
            // 1.
            WidgetUpdater.INSTANCE.trackWidgetEvent(context, 3, appWidgetId);
        }
        // Called once after the loop, so a batch of several ids schedules a single delayed
        // refresh.
        WidgetUpdater.INSTANCE.scheduleDelayedRefresh(context);
    }

    /**
     * Reads each removed widget's saved city name before clearing it; after saveCityName(id, null)
     * the name can no longer be looked up. The name is passed to requestUpdateForKey only when one
     * was stored, so ids without a name are just cleared.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(appWidgetIds, Preconditions.decode(""));
        super.onDeleted(context, appWidgetIds);
        EventTracker.logEvent(Preconditions.decode(""));
        for (int appWidgetId : appWidgetIds) {
            AppPreferences appPreferences = AppPreferences.instance;
            String storedCityName = appPreferences.getStoredCityName(context, appWidgetId);
            appPreferences.saveCityName(appWidgetId, null);
            if (storedCityName != null) {
                WidgetUpdater.INSTANCE.requestUpdateForKey(context, storedCityName);
            }
        }
    }

    /**
     * The platform calls onEnabled when the first widget of this provider is placed, so this event
     * is logged once per first placement.
     */
    @Override
    public final void onEnabled(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        super.onEnabled(context);
        EventTracker.logEvent(Preconditions.decode(""));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        // Intents with no action return here without calling super.onReceive, so the base dispatch
        // to onUpdate and onDeleted never sees them.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null && action.equals(refreshAction)) {
            // The id extra defaults to -1 when it is absent. Only positive ids go on, so a missing
            // extra or an id of 0 just falls through to super.onReceive.
            int appWidgetId = intent.getIntExtra(Preconditions.decode(""), -1);
            if (appWidgetId > 0) {
                Preconditions.decode("");
                // Show t1 in place of the refresh button until the delayed refresh runs
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.b1);
                remoteViews.setViewVisibility(R.id.t1, 0);
                remoteViews.setViewVisibility(R.id.mt, 8);
                // A partial update changes only t1 and mt and leaves the rest of the shown widget
                // as it is; a full update with this sparse view would wipe the other content.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews);
                // mt stays hidden (GONE) until a later full build, such as populateWeather, sets
                // it visible again.
                DelayedActionHelper.postDelayed(new Widget3RefreshTask(context, appWidgetId), 2000L);
                WidgetUpdater.INSTANCE.trackWidgetEvent(context, 1, appWidgetId);
            }
        }
        // Reached for every non-null action, including the refresh action, so the standard widget
        // broadcasts still reach onUpdate, onDeleted and onEnabled.
        super.onReceive(context, intent);
    }

    public static final class WidgetViewBuilder {
        /**
         * The appWidgetId doubles as the request code. PendingIntents that differ only in their
         * extras count as the same one, so without distinct codes FLAG_UPDATE_CURRENT would leave
         * every widget's button carrying the last id written. For example, widgets 12 and 15 get
         * request codes 12 and 15 and keep their own extras.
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
            Intent action = new Intent(context, AppWidgetProvider3.class)
                    .putExtra(Preconditions.decode(""), appWidgetId)
                    .setAction(Preconditions.decode(""));
            // Targets mt, the same button that onReceive hides and populateWeather shows again.
            remoteViews.setOnClickPendingIntent(R.id.mt, PendingIntent.getBroadcast(context, appWidgetId, action, flags));
        }

        /**
         * All five model arguments must be non-null. Everything after the checks runs in one try
         * block, so any failure, including an empty daily list, is reported to Crashlytics and
         * updateAppWidget is skipped, leaving the widget as it was last drawn.
         */
        public final void populateWeather(Context context, int appWidgetId, GeoPositionModel geoPosition,
                CurrentConditionsModel currentConditions, List<ForecastsHourlyModel> hourlyForecasts,
                ForecastsDailyModel forecastsDaily) {
            Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
            Preconditions.checkNotNullParameter(geoPosition, Preconditions.decode(""));
            Preconditions.checkNotNullParameter(currentConditions, Preconditions.decode(""));
            Preconditions.checkNotNullParameter(hourlyForecasts, Preconditions.decode(""));
            Preconditions.checkNotNullParameter(forecastsDaily, Preconditions.decode(""));
            try {
                EventTracker.logEvent(Preconditions.decode(""));
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.b1);
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                // When a time zone name is present it is written as a string property on both h9
                // and xb; otherwise those views keep their layout defaults.
                TimeZoneModel timeZone = geoPosition.timeZone;
                if (timeZone != null) {
                    String zoneId = timeZone.name;
                    if (zoneId != null) {
                        remoteViews.setString(R.id.h9, Preconditions.decode(""), zoneId);
                        remoteViews.setString(R.id.xb, Preconditions.decode(""), zoneId);
                    }
                }
                AppPreferences appPreferences = AppPreferences.instance;
                // Here the branch follows getSystemThemeMode, while onUpdate uses
                // getDefaultThemeMode(context); each branch sets two properties on h9.
                if (appPreferences.getSystemThemeMode() == 1) {
                    remoteViews.setCharSequence(R.id.h9, Preconditions.decode(""), Preconditions.decode(""));
                    remoteViews.setCharSequence(R.id.h9, Preconditions.decode(""), Preconditions.decode(""));
                } else {
                    remoteViews.setCharSequence(R.id.h9, Preconditions.decode(""), Preconditions.decode(""));
                    remoteViews.setCharSequence(R.id.h9, Preconditions.decode(""), Preconditions.decode(""));
                }
                if (appPreferences.getUpdateIntervalIndex() == 0) {
                    remoteViews.setCharSequence(R.id.xb, Preconditions.decode(""), Preconditions.decode(""));
                    remoteViews.setCharSequence(R.id.xb, Preconditions.decode(""), Preconditions.decode(""));
                } else {
                    remoteViews.setCharSequence(R.id.xb, Preconditions.decode(""), Preconditions.decode(""));
                    remoteViews.setCharSequence(R.id.xb, Preconditions.decode(""), Preconditions.decode(""));
                }
                Intent clickIntent = new Intent(Preconditions.decode(""));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which an activity started from a widget
                // click needs.
                clickIntent.setFlags(268435456);
                // On API 26 and above this h9 target is replaced further down, because the last
                // setOnClickPendingIntent applied to a view wins.
                remoteViews.setOnClickPendingIntent(R.id.h9,
                        PendingIntent.getActivity(context, 0, clickIntent,
                        Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
                remoteViews.setImageViewResource(R.id.kz,
                        WeatherIconMapper.instance.getIconRes(currentConditions.weatherIcon, currentConditions.isDayTime));
                remoteViews.setTextViewText(R.id.a3e, currentConditions.weatherText);
                // The current temperature is rounded to an int and formatted with the device's
                // default locale.
                String temperature = String.format(Locale.getDefault(), Preconditions.decode(""),
                        Arrays.copyOf(new Object[]{Integer.valueOf(currentConditions.getTemperatureRounded())}, 1));
                Preconditions.checkNotNullExpressionValue(temperature, Preconditions.decode(""));
                remoteViews.setTextViewText(R.id.a2j, temperature);
                remoteViews.setTextViewText(R.id.zf, geoPosition.getDisplayName());
                // A null daily list skips the whole forecast section (range text and rows), but
                // the rest of the widget is still pushed.
                ArrayList<DailyForecastsItemModel> dailyItems = forecastsDaily.dailyForecasts;
                if (dailyItems != null) {
                    // Empties jv before the day rows are appended, so only the rows built below
                    // appear.
                    remoteViews.removeAllViews(R.id.jv);
                    // At most four days are listed
                    List<DailyForecastsItemModel> shownDays;
                    if (dailyItems.size() > 4) {
                        // subList gives a view of the first four items, so a six-day forecast
                        // shows days one to four.
                        shownDays = dailyItems.subList(0, 4);
                    } else {
                        shownDays = dailyItems;
                    }
                    Preconditions.checkNotNullExpressionValue(shownDays, Preconditions.decode(""));

                    // Day with the largest f() over the whole forecast
                    Iterator<DailyForecastsItemModel> iterator = dailyItems.iterator();
                    // An empty but non-null list throws here; the outer catch reports it and the
                    // widget is not updated.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    DailyForecastsItemModel highestDay = iterator.next();
                    if (iterator.hasNext()) {
                        int highest = highestDay.getTemperatureDisplay();
                        do {
                            DailyForecastsItemModel candidate = iterator.next();
                            int value = candidate.getTemperatureDisplay();
                            // The strict comparison keeps the earliest day on ties; for display
                            // values 20, 25, 25 the second day is chosen.
                            if (highest < value) {
                                highestDay = candidate;
                                highest = value;
                            }
                        } while (iterator.hasNext());
                    }

                    // Day with the smallest j() over the whole forecast
                    Iterator<DailyForecastsItemModel> lowIterator = dailyItems.iterator();
                    if (!lowIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    DailyForecastsItemModel lowestDay = lowIterator.next();
                    if (lowIterator.hasNext()) {
                        int lowest = lowestDay.getRealFeelDisplay();
                        do {
                            DailyForecastsItemModel candidate = lowIterator.next();
                            int value = candidate.getRealFeelDisplay();
                            // This comparison is also strict, so ties keep the earliest day; for
                            // values 8, 5, 5 the second day is chosen.
                            if (lowest > value) {
                                lowestDay = candidate;
                                lowest = value;
                            }
                        } while (lowIterator.hasNext());
                    }

                    // Pairs the highest getTemperatureDisplay with the lowest getRealFeelDisplay
                    // over the whole list, not only the shown days, so with six days either value
                    // may come from day five or six.
                    String range = String.format(Locale.getDefault(), Preconditions.decode(""),
                            Arrays.copyOf(new Object[]{Integer.valueOf(highestDay.getTemperatureDisplay()), Integer.valueOf(lowestDay.getRealFeelDisplay())}, 2));
                    Preconditions.checkNotNullExpressionValue(range, Preconditions.decode(""));
                    remoteViews.setTextViewText(R.id.a2e, range);
                    int size = shownDays.size();
                    for (int index = 0; index < size; index++) {
                        DailyForecastsItemModel day = shownDays.get(index);
                        Preconditions.checkNotNullExpressionValue(day, Preconditions.decode(""));
                        RemoteViews dayViews = new RemoteViews(context.getPackageName(), R.layout.b2);
                        // epochDate is in seconds; the 1000L factor gives milliseconds and keeps
                        // the product in long arithmetic.
                        long epochMillis = day.epochDate * 1000L;
                        TimeZoneModel dayTimeZone = geoPosition.timeZone;
                        String zoneId;
                        // Falls back to the device's default zone when the location has no zone or
                        // no zone name, so the weekday label is still produced.
                        if (dayTimeZone == null || (zoneId = dayTimeZone.name) == null) {
                            zoneId = TimeZone.getDefault().getID();
                        }
                        dayViews.setTextViewText(R.id.a3q, LocalizedDateFormatter.getDayOfWeekName(epochMillis, zoneId));
                        // Each row shows that day's own temperature and real-feel values,
                        // formatted with the device's default locale.
                        String dayRange = String.format(Locale.getDefault(), Preconditions.decode(""),
                                Arrays.copyOf(new Object[]{Integer.valueOf(day.getTemperatureDisplay()), Integer.valueOf(day.getRealFeelDisplay())},
                                2));
                        Preconditions.checkNotNullExpressionValue(dayRange, Preconditions.decode(""));
                        dayViews.setTextViewText(R.id.a0a, dayRange);
                        remoteViews.addView(R.id.jv, dayViews);
                        WeatherIconMapper iconMapper = WeatherIconMapper.instance;
                        HalfDayModel dayHalf = day.day;
                        // A missing day half falls back to icon code 0, and the true argument
                        // always asks for the daytime variant.
                        dayViews.setImageViewResource(R.id.l1, iconMapper.getIconRes(dayHalf != null ? dayHalf.icon : 0, true));
                    }
                }
                // 0 is VISIBLE, 4 is INVISIBLE (space kept) and 8 is GONE. This block undoes the
                // refresh state: t1 is hidden again and mt reappears unless isRefreshButtonHidden
                // is set.
                remoteViews.setViewVisibility(R.id.ow, 0);
                remoteViews.setViewVisibility(R.id.or, 4);
                remoteViews.setViewVisibility(R.id.p2, 4);
                remoteViews.setViewVisibility(R.id.mt, AppPreferences.instance.isRefreshButtonHidden() ? 8 : 0);
                remoteViews.setViewVisibility(R.id.t1, 8);
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 26 both h9 and xb get activity intents with NEW_TASK plus CLEAR_TASK
                // (32768). If this wiring fails, the failure is reported and the rest of the build
                // still goes on.
                if (sdkInt >= 26) {
                    try {
                        Intent firstIntent = new Intent(Preconditions.decode(""));
                        firstIntent.addFlags(268435456);
                        firstIntent.addFlags(32768);
                        remoteViews.setOnClickPendingIntent(R.id.h9,
                                PendingIntent.getActivity(context, 0, firstIntent, sdkInt >= 23 ? 201326592 : 134217728));
                        Intent secondIntent = new Intent(Preconditions.decode(""));
                        secondIntent.addFlags(268435456);
                        secondIntent.addFlags(32768);
                        remoteViews.setOnClickPendingIntent(R.id.xb,
                                PendingIntent.getActivity(context, 0, secondIntent, sdkInt >= 23 ? 201326592 : 134217728));
                    } catch (Throwable clickError) {
                        // Log the failure and report it to the crash reporter
                        String message = new StringBuilder().append(Preconditions.decode("")).append("").toString();
                        Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                        try {
                            // elapsed is measured in milliseconds since the Crashlytics session
                            // started. Each reporting step sits in its own try, so a reporting
                            // failure is swallowed and never escapes.
                            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                            long elapsed = System.currentTimeMillis() - session.startTime;
                            CrashlyticsController eventQueue = session.eventQueue;
                            eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
                        } catch (Throwable ignored) {
                        }
                        Preconditions.decode("");
                        try {
                            FirebaseCrashlytics.getInstance().recordException(clickError);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                remoteViews.setOnClickPendingIntent(R.id.a4p,
                        MainActivity.launcher.createPendingIntent(context, Preconditions.decode("")));
                // The refresh intent is attached again because the full update below replaces
                // every view.
                setRefreshPendingIntent(context, remoteViews, appWidgetId);
                instance.updateAppWidget(appWidgetId, remoteViews);
            } catch (Throwable error) {
                // Log the failure and report it to the crash reporter
                String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                try {
                    // Reports the failure the same way as the inner catch; nothing here can throw
                    // out of populateWeather.
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
                } catch (Throwable ignored) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().recordException(error);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
