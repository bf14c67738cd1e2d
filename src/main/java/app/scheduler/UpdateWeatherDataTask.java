/*
 * Redraws home-screen weather widgets, and can refresh the status-bar notification data, once
 * WidgetWork has fresh weather for a location. For each id in the WidgetWork's locationIds, it
 * reads that id's stored city name from the AppPreferences singleton. It then scans the widget ids
 * of six widget providers and redraws each widget whose own stored city name matches, using one
 * shared set of current, hourly, daily and position models. Providers 1 to 3 are drawn by their
 * own helpers, while providers 4 to 6 are built here into RemoteViews and pushed through
 * AppWidgetManager. The class is a coroutine body: create copies the captured values into a new
 * instance, invoke runs invokeSuspend once, and invokeSuspend never suspends, so all its steps
 * finish in one pass.
 */
package app.scheduler;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import errors.ExceptionUtils;

import app.ads.EventTracker;

import app.ads.ViewFinder;

import app.base.AppPreferences;

import app.weather.live.WeatherDataHolder;

import app.weather2.Resource;

import app.weather2.WeatherIconMapper;

import kotlin.jvm.functions.Function2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.RemoteViewsHelper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.DailyForecastsItemModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import kotlin.ResultKt;

import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider2;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider3;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider4;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider5;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider6;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.w.WidgetWork;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import kotlin.Unit;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

/**
 * Coroutine body that carries the WidgetWork owner and the weather models captured at launch; the
 * body itself runs in invokeSuspend.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$updateWeatherData$1", f = "WidgetWork.kt", l = {}, m = "invokeSuspend")
public final class UpdateWeatherDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Owning worker that supplies locationIds, appContext and getApplicationContext. These are
    // read through this reference while the body runs, not copied at construction, so the body
    // sees the values present at that time.
    public final WidgetWork this$0;
    // Gates only the notification step at the end; widget redrawing runs whatever its value.
    public final boolean $isCurrentCity;
    // Current conditions that supply the icon code, precipitation flag, weather text and rounded
    // temperature to the widgets built here; they are also passed whole to the provider 1 to 3
    // helpers and posted in the notification step.
    public final CurrentConditionsModel $i;
    // Hourly forecasts, passed through to the provider 1 to 3 helpers and to the data holder; the
    // inline provider 4 to 6 code only passes them to parameter checks.
    public final List<ForecastsHourlyModel> $i2;
    // Daily forecast; among the inline builds only provider 6 reads it, taking the first day for
    // its temperature line.
    public final ForecastsDailyModel $i3;
    // Location model that supplies the display name and, for providers 4 and 5, the time zone name
    // set on two views.
    public final GeoPositionModel $geoPosition;

    // Stores the captured values unchanged; the continuation is the completion that SuspendLambda
    // resumes when the body finishes.
    public UpdateWeatherDataTask(WidgetWork widgetWork, boolean z, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list, ForecastsDailyModel forecastsDailyModel, GeoPositionModel geoPositionModel,
            Continuation<? super UpdateWeatherDataTask> continuation2) {
        // Arity 2 matches Function2: the receiver scope plus the continuation.
        super(2, (Continuation) continuation2);
        this.this$0 = widgetWork;
        this.$isCurrentCity = z;
        this.$i = currentConditionsModel;
        this.$i2 = list;
        this.$i3 = forecastsDailyModel;
        this.$geoPosition = geoPositionModel;
    }

    // Makes a fresh instance with the same captured values and a new completion; the first
    // argument, the scope, is not kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new UpdateWeatherDataTask(this.this$0, this.$isCurrentCity, this.$i, this.$i2, this.$i3, this.$geoPosition, (Continuation) continuation2);
    }

    // Entry point that starts the body: it builds a new instance via create, runs that instance's
    // invokeSuspend with Unit as the resume value, and returns Unit. The first argument must be a
    // CoroutineScope or null, or the cast fails. Because invokeSuspend does its work without
    // suspending, the body's steps have all run by the time this returns.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateWeatherDataTask task = (UpdateWeatherDataTask) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Runs the whole update: the widget matching and redraw first, then the notification step. It
    // never suspends and returns Unit when it completes normally. An exception from a helper or
    // check propagates out and ends the run partway, except for the click-intent setup, whose
    // exceptions are caught below.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with is a failed Result; invoke passes Unit, so this
        // check passes on that path.
        ResultKt.throwOnFailure(obj);
        // Singleton source of every stored per-widget city name and display setting read below.
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Preconditions.decode("");
        int[] iArr = this.this$0.locationIds;
        if (iArr != null) {
            Preconditions.decode("");
            StringBuilder m = new StringBuilder(Preconditions.decode(""));
            int length = iArr.length;
            int index = 0;
            while (index < length) {
                int id = iArr[index];
                index++;
                m.append(id + ",");
            }
            StringBuilder trimmed = m.deleteCharAt(m.length() - 1);
            Preconditions.checkNotNullExpressionValue(trimmed, Preconditions.decode(""));
            Preconditions.checkNotNullExpressionValue(trimmed.append(Preconditions.decode("")).toString(), Preconditions.decode(""));
        }
        Preconditions.decode("");
        Preconditions.decode("");
        // Collects the current widget ids of each of the six providers once, before the matching
        // loops, so every location id is compared against the same snapshot; a widget added during
        // the run is not redrawn in this pass.
        Context applicationContext = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, Preconditions.decode(""));
        int[] provider1Ids = ViewFinder.getAppWidgetIds(applicationContext, AppWidgetProvider1.class);
        Context applicationContext2 = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext2, Preconditions.decode(""));
        int[] provider2Ids = ViewFinder.getAppWidgetIds(applicationContext2, AppWidgetProvider2.class);
        Context applicationContext3 = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext3, Preconditions.decode(""));
        int[] provider3Ids = ViewFinder.getAppWidgetIds(applicationContext3, AppWidgetProvider3.class);
        Context applicationContext4 = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext4, Preconditions.decode(""));
        int[] provider4Ids = ViewFinder.getAppWidgetIds(applicationContext4, AppWidgetProvider4.class);
        Context applicationContext5 = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext5, Preconditions.decode(""));
        int[] provider5Ids = ViewFinder.getAppWidgetIds(applicationContext5, AppWidgetProvider5.class);
        Context applicationContext6 = this.this$0.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext6, Preconditions.decode(""));
        int[] provider6Ids = ViewFinder.getAppWidgetIds(applicationContext6, AppWidgetProvider6.class);
        // Rereads locationIds; when it is null the redraw phase is skipped entirely and only the
        // notification step remains.
        int[] updatedIds = this.this$0.locationIds;
        if (updatedIds != null) {
            CurrentConditionsModel currentConditionsModel = this.$i;
            List<ForecastsHourlyModel> list = this.$i2;
            ForecastsDailyModel forecastsDailyModel = this.$i3;
            GeoPositionModel geoPositionModel = this.$geoPosition;
            int updatedCount = updatedIds.length;
            int updatedIndex = 0;
            // Outer loop over location ids. Each provider's widget list is rescanned for every id,
            // so with L ids and W widgets in total there are L times W plus L city-name lookups. A
            // widget whose city matches two of the ids is redrawn twice.
            while (updatedIndex < updatedCount) {
                int widgetId = updatedIds[updatedIndex];
                updatedIndex++;
                // City name stored for this location id. It may be null, and TextUtils.equals
                // treats two nulls as equal, so widgets with no stored city match an id with no
                // stored city.
                String storedCityName = appPreferences.getStoredCityName(this.this$0.appContext, widgetId);
                int provider1Count = provider1Ids.length;
                int provider1Index = 0;
                // Provider 1 loop; its match rule is wider than the rule the other five providers
                // use.
                while (true) {
                    if (provider1Index >= provider1Count) {
                        break;
                    }
                    int provider1Id = provider1Ids[provider1Index];
                    String storedCityName2 = appPreferences.getStoredCityName(this.this$0.appContext, provider1Id);
                    provider1Index++;
                    // Matches on equal names, or when both names are each either null or equal to
                    // the same fixed marker string, so null and the marker count as the same city
                    // here. Example: this id has null and a provider 1 widget has the marker, so
                    // that widget is redrawn. Providers 2 to 6 compare with TextUtils.equals alone
                    // and so match only equal names or two nulls.
                    if (TextUtils.equals(storedCityName, storedCityName2) || ((Preconditions.areEqual(storedCityName, Preconditions.decode("")) || storedCityName == null) && (storedCityName2 == null || Preconditions.areEqual(storedCityName2, Preconditions.decode(""))))) {
                        AppWidgetProvider1.WidgetRenderer widgetHelper = AppWidgetProvider1.helper;
                        Context applicationContext7 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext7, Preconditions.decode(""));
                        // Hands the whole data set to provider 1's helper, which builds and pushes
                        // that widget's views.
                        widgetHelper.renderWidget(applicationContext7, provider1Id, geoPositionModel, currentConditionsModel, list, forecastsDailyModel);
                    }
                }
                // Providers 2 and 3 use plain name equality and delegate drawing to their own
                // helpers, passing the same arguments.
                int provider2Count = provider2Ids.length;
                int provider2Index = 0;
                while (provider2Index < provider2Count) {
                    int provider2Id = provider2Ids[provider2Index];
                    provider2Index++;
                    // Each provider 2 widget's stored city is looked up again for every location
                    // id, not cached between ids.
                    if (TextUtils.equals(storedCityName, appPreferences.getStoredCityName(this.this$0.appContext, provider2Id))) {
                        AppWidgetProvider2.WidgetRenderer widgetRenderer = AppWidgetProvider2.renderer;
                        Context applicationContext8 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext8, Preconditions.decode(""));
                        widgetRenderer.updateWidget(applicationContext8, provider2Id, geoPositionModel, currentConditionsModel, list, forecastsDailyModel);
                    }
                }
                int provider3Count = provider3Ids.length;
                int provider3Index = 0;
                while (provider3Index < provider3Count) {
                    int provider3Id = provider3Ids[provider3Index];
                    provider3Index++;
                    if (TextUtils.equals(storedCityName, appPreferences.getStoredCityName(this.this$0.appContext, provider3Id))) {
                        AppWidgetProvider3.WidgetViewBuilder widgetViewBuilder = AppWidgetProvider3.updater;
                        Context applicationContext9 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext9, Preconditions.decode(""));
                        widgetViewBuilder.populateWeather(applicationContext9, provider3Id, geoPositionModel, currentConditionsModel, list, forecastsDailyModel);
                    }
                }
                // Provider 4 widgets are built inline in this order: layout, zone name, text
                // properties, current conditions, visibility, click targets, and then a single
                // push.
                for (int provider4Id : provider4Ids) {
                    // Same TextUtils.equals rule as providers 2 and 3, so two null names match.
                    if (TextUtils.equals(storedCityName, appPreferences.getStoredCityName(this.this$0.appContext, provider4Id))) {
                        AppWidgetProvider4.ClickIntentHelper clickIntentHelper = AppWidgetProvider4.updater;
                        Context applicationContext10 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext10, Preconditions.decode(""));
                        // Throws NullPointerException if the shared provider 4 helper is missing,
                        // before any view is built.
                        Objects.requireNonNull(clickIntentHelper);
                        Preconditions.decode("");
                        Preconditions.checkNotNullParameter(geoPositionModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(currentConditionsModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(list, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
                        EventTracker.logEvent(Preconditions.decode(""));
                        // A new RemoteViews is built for each matching widget, so settings from
                        // earlier draws do not carry over; pushing it replaces the widget's whole
                        // layout.
                        RemoteViews remoteViews = new RemoteViews(applicationContext10.getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.b4);
                        AppWidgetManager instance = AppWidgetManager.getInstance(applicationContext10);
                        // Views xc and xb receive the zone name through a string setter only when
                        // the position has a zone with a non-null name; otherwise they keep what
                        // the layout defines.
                        TimeZoneModel timeZone = geoPositionModel.timeZone;
                        if (timeZone != null) {
                            String name = timeZone.name;
                            if (name != null) {
                                remoteViews.setString(com.jaldafen.channel.forecast.live.weather.R.id.xc, Preconditions.decode(""), name);
                                remoteViews.setString(com.jaldafen.channel.forecast.live.weather.R.id.xb, Preconditions.decode(""), name);
                            }
                        }
                        // Theme mode 1 selects the first branch for view xc, and any other mode,
                        // including 0 or a negative value, selects the second. Both branches build
                        // the value with RemoteViewsHelper.buildText against the same view.
                        if (appPreferences.getSystemThemeMode() == 1) {
                            remoteViews.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xc, RemoteViewsHelper.buildText("", remoteViews, com.jaldafen.channel.forecast.live.weather.R.id.xc, Preconditions.decode(""), ""), Preconditions.decode(""));
                        } else {
                            remoteViews.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xc, RemoteViewsHelper.buildText("", remoteViews, com.jaldafen.channel.forecast.live.weather.R.id.xc, Preconditions.decode(""), ""), Preconditions.decode(""));
                        }
                        // Likewise for view xb, keyed on the update interval index being 0.
                        if (appPreferences.getUpdateIntervalIndex() == 0) {
                            remoteViews.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xb, RemoteViewsHelper.buildText("", remoteViews, com.jaldafen.channel.forecast.live.weather.R.id.xb, Preconditions.decode(""), ""), Preconditions.decode(""));
                        } else {
                            remoteViews.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xb, RemoteViewsHelper.buildText("", remoteViews, com.jaldafen.channel.forecast.live.weather.R.id.xb, Preconditions.decode(""), ""), Preconditions.decode(""));
                        }
                        WeatherIconMapper weatherIconMapper = WeatherIconMapper.instance;
                        // The icon resource is chosen by the mapper from both the icon code and
                        // the precipitation flag.
                        remoteViews.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.n6, weatherIconMapper.getIconRes(currentConditionsModel.weatherIcon, currentConditionsModel.hasPrecipitation));
                        // Formats the rounded temperature as the only Integer argument, using the
                        // device's default locale, so digits follow that locale; for example, a
                        // rounded value of 21 is passed as the single argument. Arrays.copyOf only
                        // makes a one-element copy of the argument array.
                        String temperature = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(currentConditionsModel.getTemperatureRounded())}, 1));
                        Preconditions.checkNotNullExpressionValue(temperature, Preconditions.decode(""));
                        // Temperature goes to a24 and the location display name to zc; both are
                        // set on every redraw of providers 4 to 6.
                        remoteViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a24, temperature);
                        remoteViews.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.zc, geoPositionModel.getDisplayName());
                        // Visibility codes follow View: 0 shows ou and ov, 4 hides or while
                        // keeping its space, and 8 removes t1 from the layout. View mt is removed
                        // when notifications are enabled and shown otherwise.
                        remoteViews.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ou, 0);
                        remoteViews.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ov, 0);
                        remoteViews.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.or, 4);
                        remoteViews.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.mt, appPreferences.isNotifyEnabled() ? 8 : 0);
                        remoteViews.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.t1, 8);
                        // Click intents for xc and xb are set only on API 26 and above; on older
                        // versions those views get no click action from this code.
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                Intent intent = new Intent(Preconditions.decode(""));
                                // Flags NEW_TASK (268435456) and CLEAR_TASK (32768) start the
                                // activity in a new task with that task's earlier activities
                                // cleared.
                                intent.addFlags(268435456);
                                intent.addFlags(32768);
                                // Uses request code 0. Since this branch only runs on API 26 and
                                // above, the flags used are IMMUTABLE (67108864) plus
                                // UPDATE_CURRENT (134217728), so a matching existing PendingIntent
                                // is reused with the new extras.
                                remoteViews.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.xc, PendingIntent.getActivity(applicationContext10, 0, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728));
                                Intent intent2 = new Intent(Preconditions.decode(""));
                                intent2.addFlags(268435456);
                                intent2.addFlags(32768);
                                remoteViews.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.xb, PendingIntent.getActivity(applicationContext10, 0, intent2, Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728));
                            } catch (Throwable th) {
                                // A failure while building those intents is reported, not thrown,
                                // and the widget is still drawn and pushed, possibly without one
                                // or both click actions. A message string is built first for the
                                // log entry.
                                String d = ExceptionUtils.concat("", new StringBuilder(), "");
                                Preconditions.checkNotNullParameter(d, Preconditions.decode(""));
                                try {
                                    // Queues the message on the crash reporter's background worker
                                    // along with the milliseconds since its session start. Any
                                    // error here is swallowed so that reporting cannot stop the
                                    // redraw.
                                    CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().core;
                                    Objects.requireNonNull(appSession);
                                    long elapsed = System.currentTimeMillis() - appSession.startTime;
                                    CrashlyticsController eventQueue = appSession.controller;
                                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, d));
                                } catch (Throwable th2) {
                                }
                                Preconditions.decode("");
                                try {
                                    // Records the original throwable as a non-fatal report, again
                                    // in its own try so that a reporter failure is ignored.
                                    FirebaseCrashlytics.getInstance().recordException(th);
                                } catch (Throwable th3) {
                                }
                            }
                        }
                        // View a4p opens the main activity through its launcher helper, and the
                        // provider 4 helper then binds the refresh action for this widget id.
                        remoteViews.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.a4p, MainActivity.launcher.createPendingIntent(applicationContext10, Preconditions.decode("")));
                        clickIntentHelper.setRefreshPendingIntent(applicationContext10, remoteViews, provider4Id);
                        // Pushes the finished views for this widget id only; other widgets of the
                        // provider are untouched unless they also match.
                        instance.updateAppWidget(provider4Id, remoteViews);
                    }
                }
                // Provider 5 repeats the provider 4 build with layout b6 and views xd and ym in
                // place of xc and xb, plus one addition: the weather text on a3g.
                for (int provider5Id : provider5Ids) {
                    if (TextUtils.equals(storedCityName, appPreferences.getStoredCityName(this.this$0.appContext, provider5Id))) {
                        AppWidgetProvider5.PendingClickHelper pendingClickHelper = AppWidgetProvider5.clickHelper;
                        Context applicationContext11 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext11, Preconditions.decode(""));
                        Objects.requireNonNull(pendingClickHelper);
                        Preconditions.decode("");
                        Preconditions.checkNotNullParameter(geoPositionModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(currentConditionsModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(list, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
                        EventTracker.logEvent(Preconditions.decode(""));
                        // Fresh RemoteViews per matching widget, as for provider 4.
                        RemoteViews remoteViews2 = new RemoteViews(applicationContext11.getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.b6);
                        AppWidgetManager instance2 = AppWidgetManager.getInstance(applicationContext11);
                        TimeZoneModel timeZone2 = geoPositionModel.timeZone;
                        if (timeZone2 != null) {
                            String name2 = timeZone2.name;
                            if (name2 != null) {
                                remoteViews2.setString(com.jaldafen.channel.forecast.live.weather.R.id.xd, Preconditions.decode(""), name2);
                                remoteViews2.setString(com.jaldafen.channel.forecast.live.weather.R.id.ym, Preconditions.decode(""), name2);
                            }
                        }
                        if (appPreferences.getSystemThemeMode() == 1) {
                            remoteViews2.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xd, RemoteViewsHelper.buildText("", remoteViews2, com.jaldafen.channel.forecast.live.weather.R.id.xd, Preconditions.decode(""), ""), Preconditions.decode(""));
                        } else {
                            remoteViews2.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.xd, RemoteViewsHelper.buildText("", remoteViews2, com.jaldafen.channel.forecast.live.weather.R.id.xd, Preconditions.decode(""), ""), Preconditions.decode(""));
                        }
                        if (appPreferences.getUpdateIntervalIndex() == 0) {
                            remoteViews2.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.ym, RemoteViewsHelper.buildText("", remoteViews2, com.jaldafen.channel.forecast.live.weather.R.id.ym, Preconditions.decode(""), ""), Preconditions.decode(""));
                        } else {
                            remoteViews2.setCharSequence(com.jaldafen.channel.forecast.live.weather.R.id.ym, RemoteViewsHelper.buildText("", remoteViews2, com.jaldafen.channel.forecast.live.weather.R.id.ym, Preconditions.decode(""), ""), Preconditions.decode(""));
                        }
                        WeatherIconMapper weatherIconMapper2 = WeatherIconMapper.instance;
                        remoteViews2.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.n6, weatherIconMapper2.getIconRes(currentConditionsModel.weatherIcon, currentConditionsModel.hasPrecipitation));
                        remoteViews2.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a3g, currentConditionsModel.weatherText);
                        String temperature2 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(currentConditionsModel.getTemperatureRounded())}, 1));
                        Preconditions.checkNotNullExpressionValue(temperature2, Preconditions.decode(""));
                        remoteViews2.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a24, temperature2);
                        remoteViews2.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.zc, geoPositionModel.getDisplayName());
                        remoteViews2.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ou, 0);
                        remoteViews2.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ov, 0);
                        remoteViews2.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.or, 4);
                        remoteViews2.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.mt, appPreferences.isNotifyEnabled() ? 8 : 0);
                        remoteViews2.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.t1, 8);
                        // Same API 26 gate, flags and error reporting as provider 4; a failure
                        // leaves xd or ym without a click action while the rest is still pushed.
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                Intent intent3 = new Intent(Preconditions.decode(""));
                                intent3.addFlags(268435456);
                                intent3.addFlags(32768);
                                remoteViews2.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.xd, PendingIntent.getActivity(applicationContext11, 0, intent3, Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728));
                                Intent intent4 = new Intent(Preconditions.decode(""));
                                intent4.addFlags(268435456);
                                intent4.addFlags(32768);
                                remoteViews2.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.ym, PendingIntent.getActivity(applicationContext11, 0, intent4, Build.VERSION.SDK_INT >= 23 ? 67108864 | 134217728 : 134217728));
                            } catch (Throwable th4) {
                                String d3 = ExceptionUtils.concat("", new StringBuilder(), "");
                                Preconditions.checkNotNullParameter(d3, Preconditions.decode(""));
                                try {
                                    CrashlyticsCore appSession2 = FirebaseCrashlytics.getInstance().core;
                                    Objects.requireNonNull(appSession2);
                                    long elapsed2 = System.currentTimeMillis() - appSession2.startTime;
                                    CrashlyticsController eventQueue2 = appSession2.controller;
                                    eventQueue2.worker.submit(new ReportTask(eventQueue2, elapsed2, d3));
                                } catch (Throwable th5) {
                                }
                                Preconditions.decode("");
                                try {
                                    FirebaseCrashlytics.getInstance().recordException(th4);
                                } catch (Throwable th6) {
                                }
                            }
                        }
                        remoteViews2.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.a4p, MainActivity.launcher.createPendingIntent(applicationContext11, Preconditions.decode("")));
                        pendingClickHelper.bindRefreshIntent(applicationContext11, remoteViews2, provider5Id);
                        // One push per matching widget, made after the refresh binding so that the
                        // pushed views include it.
                        instance2.updateAppWidget(provider5Id, remoteViews2);
                    }
                }
                // Provider 6 has no zone-name or intent block; it adds the weather text and a
                // daily temperature line.
                for (int provider6Id : provider6Ids) {
                    if (TextUtils.equals(storedCityName, appPreferences.getStoredCityName(this.this$0.appContext, provider6Id))) {
                        AppWidgetProvider6.PendingClickHelper pendingClickHelper2 = AppWidgetProvider6.clickHelper;
                        Context applicationContext12 = this.this$0.getApplicationContext();
                        Preconditions.checkNotNullExpressionValue(applicationContext12, Preconditions.decode(""));
                        Objects.requireNonNull(pendingClickHelper2);
                        Preconditions.decode("");
                        Preconditions.checkNotNullParameter(geoPositionModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(currentConditionsModel, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(list, Preconditions.decode(""));
                        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
                        EventTracker.logEvent(Preconditions.decode(""));
                        Preconditions.decode("");
                        Preconditions.decode("");
                        Preconditions.decode("");
                        // Layout b8 is inflated fresh for each matching widget.
                        RemoteViews remoteViews3 = new RemoteViews(applicationContext12.getPackageName(), com.jaldafen.channel.forecast.live.weather.R.layout.b8);
                        AppWidgetManager instance3 = AppWidgetManager.getInstance(applicationContext12);
                        WeatherIconMapper weatherIconMapper3 = WeatherIconMapper.instance;
                        remoteViews3.setImageViewResource(com.jaldafen.channel.forecast.live.weather.R.id.n6, weatherIconMapper3.getIconRes(currentConditionsModel.weatherIcon, currentConditionsModel.hasPrecipitation));
                        remoteViews3.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a3g, currentConditionsModel.weatherText);
                        String temperature3 = String.format(Locale.getDefault(), Preconditions.decode(""), Arrays.copyOf(new Object[]{Integer.valueOf(currentConditionsModel.getTemperatureRounded())}, 1));
                        Preconditions.checkNotNullExpressionValue(temperature3, Preconditions.decode(""));
                        remoteViews3.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a24, temperature3);
                        remoteViews3.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.zc, geoPositionModel.getDisplayName());
                        // The daily line needs at least one daily forecast; with a null or empty
                        // list, view a2d keeps what the layout gives it.
                        ArrayList<DailyForecastsItemModel> list2 = forecastsDailyModel.dailyForecasts;
                        if (list2 != null && !list2.isEmpty()) {
                            Locale locale = Locale.getDefault();
                            String pattern = Preconditions.decode("");
                            Object[] args = new Object[3];
                            // Both values come from the first day. firstOrNull returns that first
                            // element because the list was just checked as non-empty, and a null
                            // first element yields a null argument to the formatter.
                            DailyForecastsItemModel firstDay = CollectionsKt.firstOrNull(list2);
                            args[0] = firstDay != null ? Integer.valueOf(firstDay.getTemperatureDisplay()) : null;
                            DailyForecastsItemModel firstDay2 = CollectionsKt.firstOrNull(list2);
                            args[1] = firstDay2 != null ? Integer.valueOf(firstDay2.getRealFeelDisplay()) : null;
                            // The third argument is the unit text from preferences; for example,
                            // first-day values of 25 and 27 are passed in that order, followed by
                            // the unit.
                            args[2] = appPreferences.getTemperatureUnit();
                            String format = String.format(locale, pattern, Arrays.copyOf(args, 3));
                            Preconditions.checkNotNullExpressionValue(format, Preconditions.decode(""));
                            remoteViews3.setTextViewText(com.jaldafen.channel.forecast.live.weather.R.id.a2d, format);
                        }
                        // Same visibility rules as providers 4 and 5.
                        remoteViews3.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ou, 0);
                        remoteViews3.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.ov, 0);
                        remoteViews3.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.or, 4);
                        remoteViews3.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.mt, appPreferences.isNotifyEnabled() ? 8 : 0);
                        remoteViews3.setViewVisibility(com.jaldafen.channel.forecast.live.weather.R.id.t1, 8);
                        // Main-activity click on a4p, then the refresh binding, then the push, in
                        // the same order as the other inline providers.
                        remoteViews3.setOnClickPendingIntent(com.jaldafen.channel.forecast.live.weather.R.id.a4p, MainActivity.launcher.createPendingIntent(applicationContext12, Preconditions.decode("")));
                        pendingClickHelper2.bindRefreshIntent(applicationContext12, remoteViews3, provider6Id);
                        instance3.updateAppWidget(provider6Id, remoteViews3);
                    }
                }
            }
        }
        int[] iArr3 = this.this$0.locationIds;
        Preconditions.checkNotNull(iArr3);
        // Only the first location id decides the notification city; an empty array gives null
        // here, and so a null city name.
        Number firstWidgetId = ArraysKt.firstOrNull(iArr3);
        String storedCityName3 = firstWidgetId != null ? appPreferences.getStoredCityName(this.this$0.appContext, firstWidgetId.intValue()) : null;
        // Runs only for the current-city job and only while the status-bar notification is enabled
        // for appContext.
        if (this.$isCurrentCity && appPreferences.isStatusBarNotificationEnabled(this.this$0.appContext)) {
            // Operator precedence groups this as: (the name equals the marker and no location id
            // is saved) or (the name equals the saved location id). A name equal to the saved id
            // passes, while the marker passes only when no id is saved. When both are null,
            // TextUtils.equals treats them as equal, so the second test passes.
            if (TextUtils.equals(storedCityName3, Preconditions.decode("")) && appPreferences.getLocationId() == null || TextUtils.equals(storedCityName3, appPreferences.getLocationId())) {
                WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
                Context context = this.this$0.appContext;
                CurrentConditionsModel currentConditionsModel2 = this.$i;
                List<ForecastsHourlyModel> list3 = this.$i2;
                ForecastsDailyModel forecastsDailyModel2 = this.$i3;
                GeoPositionModel geoPositionModel2 = this.$geoPosition;
                // Throws NullPointerException if the updater singleton is missing, before anything
                // is posted.
                Objects.requireNonNull(widgetUpdater);
                Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
                Preconditions.checkNotNullParameter(currentConditionsModel2, Preconditions.decode(""));
                Preconditions.checkNotNullParameter(list3, Preconditions.decode(""));
                Preconditions.checkNotNullParameter(forecastsDailyModel2, Preconditions.decode(""));
                Preconditions.checkNotNullParameter(geoPositionModel2, Preconditions.decode(""));
                // Wraps each model in a Resource with status 0, a null third field and a false
                // flag, and posts it to the holder's static fields; the position is posted bare.
                WeatherDataHolder weatherDataHolder = WeatherDataHolder.instance;
                WeatherDataHolder.currentConditions.postValue(new Resource(0, currentConditionsModel2, null, Boolean.FALSE));
                WeatherDataHolder.hourlyForecasts.postValue(new Resource(0, list3, null, Boolean.FALSE));
                WeatherDataHolder.dailyForecasts.postValue(new Resource(0, forecastsDailyModel2, null, Boolean.FALSE));
                WeatherDataHolder.geoPosition.postValue(geoPositionModel2);
                // Rechecks the notification setting with the local context before starting the
                // notification service through its controller.
                if (appPreferences.isStatusBarNotificationEnabled(context)) {
                    NotificationService.controller.startServiceSafely(context, Preconditions.decode(""));
                }
            }
        }
        // Unit tells the coroutine machinery the body has finished; there is no other result.
        return Unit.INSTANCE;
    }
}
