/*
 * Builds and enqueues WorkManager requests for WorkDataWork, WidgetWork, AlertWork and
 * EveryDayPushWork, and pushes cached or newly loaded weather models into location-following
 * widgets and a notification. Entry points such as scheduleUpdate, updateWidget, refreshFromCache
 * and the delayed RefreshAction choose between re-rendering from WeatherDataHolder's cached
 * resources and enqueuing work. enqueueWorkDataOnce, schedulePeriodicWorkData and
 * scheduleWidgetWork build the requests. Widget discovery combines getWidgetProviders,
 * ViewFinder.getAppWidgetIds and the city name AppPreferences stores per widget id. The static
 * lastUpdateTime is state shared by every caller of scheduleUpdate, and most scheduling failures
 * are reported to Firebase Crashlytics instead of being thrown.
 */
package app.scheduler;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.work.Configuration;
import androidx.work.Data;

import app.base.AppPreferences;

import app.weather.live.WeatherDataHolder;

import app.weather2.Resource;

import checks.Preconditions;


import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider2;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider3;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider4;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider5;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider6;
import com.jaldafen.channel.forecast.live.weather.service.NotificationService;
import com.jaldafen.channel.forecast.live.weather.w.AlertWork;
import com.jaldafen.channel.forecast.live.weather.w.EveryDayPushWork;
import com.jaldafen.channel.forecast.live.weather.w.WidgetWork;
import com.jaldafen.channel.forecast.live.weather.w.WorkDataWork;
import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobScheduler;
import com.jaldafen.channel.forecast.live.weather.w.daily.DailyJobService;

import common.FunctionRunnable;
import common.TextBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import actions.DelayedActionHelper;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import kotlin.Unit;

import notifications.NotificationProviderFactory;

import androidx.core.app.NotificationManagerCompat;


import app.ads.ViewFinder;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkInfo;

import androidx.work.WorkManager;



import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Stateless apart from the static lastUpdateTime, so the single INSTANCE and any other reference
 * behave the same; RefreshAction and refreshFromCache route their calls through INSTANCE.
 */
public final class WidgetUpdater {
    /**
     * Wall-clock time in milliseconds of the last full scheduling pass; scheduleUpdate reads it
     * for its one-second throttle and its 30-minute cache window, and writes it only just before
     * enqueuing work.
     */
    public static long lastUpdateTime;
    /**
     * Tags and unique-work names for WorkManager requests; the per-city names are used as prefixes
     * with a city key appended, so one city maps to one one-off and one periodic widget request.
     */
    public static final String workTag = Preconditions.decode("");
    public static final String widgetTag = Preconditions.decode("");
    public static final String everyDayPushTag = Preconditions.decode("");
    public static final String alertTag = Preconditions.decode("");
    public static final String workDataName = Preconditions.decode("");
    public static final String widgetNamePrefix = Preconditions.decode("");
    public static final String alertWorkName = Preconditions.decode("");
    public static final String workDataWorkName = Preconditions.decode("");
    public static final String widgetWorkPrefix = Preconditions.decode("");
    public static final String everyDayPushWorkName = Preconditions.decode("");
    public static final WidgetUpdater INSTANCE;

    static {
        Preconditions.decode("");
        // Created in the static initializer, so INSTANCE is ready before any static method of the
        // class runs.
        INSTANCE = new WidgetUpdater();
    }

    /**
     * Zero-argument action posted by scheduleAllDelayed; when run, it schedules only the work that
     * WorkManager does not already report as enqueued or running, so repeated runs keep existing
     * periods intact.
     */
    public static final class RefreshAction extends LambdaBase implements Function0 {
        public final Context $context;

        public RefreshAction(Context context) {
            super(0);
            this.$context = context;
        }

        @Override
        public final Object invoke() {
            WidgetUpdater updater = WidgetUpdater.INSTANCE;
            // The data and location steps apply only when a notification or a widget needs the
            // device's current location, as decided by needsCurrentLocationUpdates.
            if (updater.needsCurrentLocationUpdates(this.$context)) {
                WeatherDataHolder holder = WeatherDataHolder.instance;
                // A one-off data request with forced false is enqueued only when the holder has no
                // cached data of any of the four kinds and no matching request is pending, so a
                // cold start gets data without replacing a request already waiting.
                if (holder.getGeoPosition() == null && holder.getCurrentConditions() == null && holder.getHourlyForecasts() == null && holder.getDailyForecasts() == null
                        && !WidgetUpdater.isWorkScheduled(updater, this.$context, Preconditions.decode(""))) {
                    updater.enqueueWorkDataOnce(this.$context, false);
                }
                if (!WidgetUpdater.isWorkScheduled(updater, this.$context, Preconditions.decode(""))) {
                    // Passes true as skipWidgetWork because the per-city loop just below schedules
                    // widget work itself, and only for cities without a pending request.
                    updater.schedulePeriodicWorkData(this.$context, false, true);
                }
            }
            // For example, widgets 3 and 7 stored under city A and widget 9 under city B yield two
            // checks; only the cities whose prefixed unique work is not enqueued or running get
            // scheduleWidgetWork with mode 2.
            Map<String, List<Integer>> map = updater.getWidgetIdsByCity(this.$context);
            Context context = this.$context;
            for (Map.Entry<String, List<Integer>> entry : map.entrySet()) {
                String name = entry.getKey();
                List<Integer> value = entry.getValue();
                WidgetUpdater current = WidgetUpdater.INSTANCE;
                if (!WidgetUpdater.isWorkScheduled(current, context, Preconditions.decode("") + name)) {
                    current.scheduleWidgetWork(context, 2, CollectionsKt.toIntArray(value), name);
                }
            }
            WidgetUpdater current = WidgetUpdater.INSTANCE;
            // Alerts and the daily push are checked first because scheduleAlerts uses REPLACE and
            // would otherwise restart its 15-minute period on every run.
            if (!WidgetUpdater.isWorkScheduled(current, this.$context, Preconditions.decode(""))) {
                current.scheduleAlerts(this.$context);
            }
            if (!WidgetUpdater.isWorkScheduled(current, this.$context, Preconditions.decode(""))) {
                current.scheduleEveryDayPush(this.$context);
            }
            // The daily job is scheduled only when auto refresh is enabled and DailyJobService
            // reports no pending job.
            if (AppPreferences.INSTANCE.getAutoRefreshEnabled() && !DailyJobService.pendingChecker.isScheduled(this.$context)) {
                DailyJobScheduler.schedule(this.$context);
            }
            // Function0 must return a value; Unit marks that the action's result is its side
            // effects.
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns true as soon as any WorkInfo under the unique name is ENQUEUED or RUNNING; an empty
     * list, or states such as BLOCKED, SUCCEEDED, FAILED or CANCELLED, give false. The Future.get
     * call blocks the calling thread until WorkManager answers.
     */
    public static final boolean isWorkScheduled(WidgetUpdater updater, Context context, String name) {
        Objects.requireNonNull(updater);
        try {
            WorkManager scheduler = WorkManager.getInstance(context);
            Objects.requireNonNull(scheduler);
            // Any exception here, including interruption or an execution failure from get, lands
            // in the catch and makes the method return false after reporting.
            for (WorkInfo status : scheduler.getWorkInfosForUniqueWork(name).get()) {
                WorkInfo.State state = status.getState();
                Preconditions.checkNotNullExpressionValue(state, Preconditions.decode(""));
                if (state == WorkInfo.State.ENQUEUED || state == WorkInfo.State.RUNNING) {
                    return true;
                }
            }
        } catch (Throwable th) {
            // Failure path shared by the scheduling methods: a message is logged to the
            // Crashlytics session with the time elapsed since its last activity, then the
            // throwable is reported; each step has its own try so a reporting failure never
            // escapes the method.
            String message = TextBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
        // Reached both when nothing is pending and after a reported failure, so callers will then
        // try to schedule the work.
        return false;
    }

    // Bit 2 of the mask marks a forced refresh; bit 4 clears preferCache.
    public static void scheduleUpdate(WidgetUpdater updater, Context context, boolean preferCache, int mask) {
        // Example: mask 6 sets forced and clears preferCache, so the cache branch below cannot be
        // taken; mask 2 with preferCache true allows it.
        boolean forced = (mask & 2) != 0;
        if ((mask & 4) != 0) {
            preferCache = false;
        }
        Objects.requireNonNull(updater);
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        // A call within 1000 ms of the last full pass is dropped; because lastUpdateTime is set
        // only on the enqueue path, cache refreshes never start this throttle.
        if (System.currentTimeMillis() - lastUpdateTime <= 1000L) {
            return;
        }
        // Cache path needs preferCache, forced and a full pass within the last 1,800,000 ms; for
        // example a pass 10 minutes ago with mask 2 re-renders from WeatherDataHolder instead of
        // enqueuing work.
        if (preferCache && forced && System.currentTimeMillis() - lastUpdateTime <= TimeUnit.MINUTES.toMillis(30L)) {
            updater.refreshFromCache(context);
        } else if (updater.shouldSchedule(context)) {
            updater.ensureWorkManagerInitialized(context);
            // Stamped before enqueuing, so a second call arriving while these requests are being
            // built is already throttled.
            lastUpdateTime = System.currentTimeMillis();
            // One-off request first, then the periodic one; preferCache is passed as
            // skipWidgetWork, so per-city widget work is rescheduled only when the cache was not
            // preferred.
            updater.enqueueWorkDataOnce(context, forced);
            updater.schedulePeriodicWorkData(context, forced, preferCache);
        }
    }

    /**
     * Scans every widget of the six providers and returns on the first one whose stored city
     * equals cityKey; only when no widget still uses the city is its periodic unique work
     * cancelled.
     */
    public final void cancelCityWorkIfUnused(Context context, String cityKey) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.decode("");
        ensureWorkManagerInitialized(context);
        Iterator<Class<?>> it = getWidgetProviders().iterator();
        while (it.hasNext()) {
            for (int i : ViewFinder.getAppWidgetIds(context, it.next())) {
                if (Preconditions.areEqual(cityKey, AppPreferences.INSTANCE.getStoredCityName(context, i))) {
                    return;
                }
            }
        }
        // Same prefix and key form that scheduleWidgetWork uses when it enqueues the periodic
        // request, so this cancels that request.
        WorkManager.getInstance(context).cancelUniqueWork(widgetWorkPrefix + cityKey);
    }

    /**
     * Stops at the first provider reporting any widget id; with no widgets placed for all six
     * providers the result is false.
     */
    public final boolean hasWidgets(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Iterator<Class<?>> it = getWidgetProviders().iterator();
        while (it.hasNext()) {
            if (ViewFinder.getAppWidgetIds(context, it.next()).length != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * WorkManager.getInstance throws IllegalStateException when it has not been initialized; this
     * method initializes it with a default Configuration only if the exception message contains
     * the expected text and the application does not supply its own Configuration.Provider.
     */
    public final void ensureWorkManagerInitialized(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            // A null message counts as index -1, so no initialization is attempted and the
            // exception is swallowed.
            if ((message != null
                    ? StringsKt.indexOf(message, Preconditions.decode(""), 0, false)
                    : -1) >= 0 && !(context.getApplicationContext() instanceof Configuration.Provider)) {
                try {
                    Configuration.Builder builder = new Configuration.Builder();
                    builder.build();
                    // initialize throws IllegalStateException when WorkManager is already
                    // initialized, for example by another thread in between; that case is ignored.
                    WorkManager.initialize(context, builder.build());
                } catch (IllegalStateException e2) {
                }
            }
        }
    }

    /**
     * Unwraps the data of each cached Resource, treating a missing Resource as null, re-renders
     * location widgets from that data, then reschedules widget work for each stored city.
     */
    public final void refreshFromCache(Context context) {
        CurrentConditionsModel currentConditionsModel;
        ForecastsDailyModel forecastsDailyModel;
        List<ForecastsHourlyModel> list;
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        WeatherDataHolder a = WeatherDataHolder.instance;
        GeoPositionModel geoPosition = a.getGeoPosition();
        Resource<CurrentConditionsModel> currentConditions = a.getCurrentConditions();
        if (currentConditions != null) {
            currentConditionsModel = (CurrentConditionsModel) currentConditions.data;
        } else {
            currentConditionsModel = null;
        }
        Resource<ForecastsDailyModel> dailyForecasts = a.getDailyForecasts();
        if (dailyForecasts != null) {
            forecastsDailyModel = (ForecastsDailyModel) dailyForecasts.data;
        } else {
            forecastsDailyModel = null;
        }
        Resource<List<ForecastsHourlyModel>> hourlyForecasts = a.getHourlyForecasts();
        if (hourlyForecasts != null) {
            list = (List) hourlyForecasts.data;
        } else {
            list = null;
        }
        // All four values must be present because updateLocationWidgets rejects null models once
        // any widget exists; with partial cache only the per-city step below runs.
        if (currentConditionsModel != null && forecastsDailyModel != null && geoPosition != null && list != null) {
            updateLocationWidgets(context, currentConditionsModel, forecastsDailyModel, list, geoPosition);
        }
        Iterator<Map.Entry<String, List<Integer>>> it = getWidgetIdsByCity(context).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Integer>> next = it.next();
            // Mode 0 marks a cache-triggered refresh; unlike RefreshAction there is no pending
            // check, so any existing one-off and periodic request for the city is replaced.
            INSTANCE.scheduleWidgetWork(context, 0, CollectionsKt.toIntArray(next.getValue()), next.getKey());
        }
    }

    /**
     * True at once when notifications are enabled; otherwise true only if some widget's stored
     * city is empty, equals the fixed marker value, or equals the saved location id. With no
     * widgets at all the loop never runs and the result is false.
     */
    public final boolean needsCurrentLocationUpdates(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        if (!AppPreferences.INSTANCE.isNotificationEnabled(context)) {
            hasWidgets(context);
            Iterator<Class<?>> it = getWidgetProviders().iterator();
            while (it.hasNext()) {
                for (int i : ViewFinder.getAppWidgetIds(context, it.next())) {
                    AppPreferences a = AppPreferences.INSTANCE;
                    String storedCityName = a.getStoredCityName(context, i);
                    if (TextUtils.isEmpty(storedCityName) || TextUtils.equals(storedCityName, Preconditions.decode("")) || TextUtils.equals(storedCityName, a.getLocationId())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * On API 26 and above the channel is created only when missing, with importance 3 and with
     * sound, vibration, lights and badge turned off, so the notification stays silent; existing
     * channel settings are never changed here.
     */
    public final void showNotification(Context context, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list, ForecastsDailyModel forecastsDailyModel, GeoPositionModel geoPositionModel) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = context.getSystemService(NotificationManager.class);
            Preconditions.checkNotNull(systemService, Preconditions.decode(""));
            NotificationManager notificationManager = (NotificationManager) systemService;
            if (notificationManager.getNotificationChannel(Preconditions.decode("")) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(Preconditions.decode(""), Preconditions.decode(""), 3);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(-16711936);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                // Visibility 1 is Notification.VISIBILITY_PUBLIC, so the full content shows on the
                // lock screen.
                notificationChannel.setLockscreenVisibility(1);
                notificationChannel.enableLights(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The provider is picked from the startup mode, so which notification layout is built
        // depends on that preference.
        Notification provideNotification = NotificationProviderFactory.createProvider(context, AppPreferences.INSTANCE.getStartupMode(), Preconditions.decode(""))
                .provideNotification(currentConditionsModel, list, forecastsDailyModel, geoPositionModel);
        Context applicationContext = context.getApplicationContext();
        // The fixed id 19 means each call replaces the previously posted notification instead of
        // adding another one.
        NotificationManagerCompat.from(applicationContext).notify(19, provideNotification);
    }

    /**
     * Replaces the single one-off WorkDataWork request, which starts after 120,000 ms (2 minutes)
     * and carries only the forced flag; failures are reported and never thrown to the caller.
     */
    public final void enqueueWorkDataOnce(Context context, boolean forced) {
        try {
            WorkManager scheduler = WorkManager.getInstance(context);
            String name = workDataName;
            scheduler.cancelUniqueWork(name);
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(WorkDataWork.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put(Preconditions.decode(""), forced);
            Data data = new Data(map);
            // Serializing the input up front makes a payload that Data cannot store fail here,
            // inside the try, rather than later in WorkManager.
            Data.toByteArrayInternal(data);
            WorkRequest.Builder builder1 = (OneTimeWorkRequest.Builder) builder.setInputData(data);
            WorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder1.setInitialDelay(120000L, TimeUnit.MILLISECONDS))).build();
            Preconditions.checkNotNullExpressionValue(request, Preconditions.decode(""));
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) request;
            WorkManager scheduler1 = WorkManager.getInstance(context);
            Objects.requireNonNull(scheduler1);
            // REPLACE under the shared unique name guarantees at most one pending one-off data
            // request; a second call restarts the 2-minute delay.
            scheduler1.beginUniqueWork(name, ExistingWorkPolicy.REPLACE, Collections.singletonList(oneTimeRequest)).enqueue();
        } catch (Throwable th) {
            String message = TextBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
    }

    /**
     * Periodic WorkDataWork runs every 1,800,000 ms (30 minutes) in the last 300,000 ms (5
     * minutes) of each period, after a 10 s initial delay, and only with a network connection;
     * REPLACE restarts that period on every call.
     */
    public final void schedulePeriodicWorkData(Context context, boolean forced, boolean skipWidgetWork) {
        try {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Preconditions.decode("");
            WorkRequest.Builder builder = (PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(WorkDataWork.class, 1800000L, TimeUnit.MILLISECONDS, 300000L, TimeUnit.MILLISECONDS).setInitialDelay(10000L, TimeUnit.MILLISECONDS))
                    .setConstraints(constraintsBuilder.build());
            HashMap<String, Object> map = new HashMap<>();
            // The input flags are fixed, so the forced argument does not reach this request; it
            // only selects the widget mode below.
            map.put(Preconditions.decode(""), Boolean.FALSE);
            map.put(Preconditions.decode(""), Boolean.TRUE);
            Data data = new Data(map);
            Data.toByteArrayInternal(data);
            WorkRequest request = ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) builder.setInputData(data)).addTag(workTag)).build();
            Preconditions.checkNotNullExpressionValue(request, Preconditions.decode(""));
            PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(workDataWorkName, ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);
            if (!skipWidgetWork) {
                for (Map.Entry<String, List<Integer>> entry : getWidgetIdsByCity(context).entrySet()) {
                    String key = entry.getKey();
                    // Mode 2 when forced, otherwise 1; for example a forced call with two stored
                    // cities enqueues two one-off and two periodic widget requests.
                    scheduleWidgetWork(context, forced ? 2 : 1, CollectionsKt.toIntArray(entry.getValue()), key);
                }
            }
        } catch (Throwable th) {
            String message = TextBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
    }

    public final void init(Context context) {
        // Same as scheduleAllDelayed; nothing runs immediately.
        scheduleAllDelayed(context);
    }

    public final void scheduleAllDelayed(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        RefreshAction action = new RefreshAction(context);
        // The RefreshAction runs 5000 ms after this call, so init returns at once and all
        // WorkManager queries happen later.
        DelayedActionHelper.postDelayed(new FunctionRunnable(action, 5), 5000L);
    }

    // Names the rest of the app calls these members by.
    public static void refreshIfDue(WidgetUpdater updater, Context context, boolean preferCache, int mask) {
        scheduleUpdate(updater, context, preferCache, mask);
    }

    /**
     * Identical to refreshIfDue: the mask is passed through unchanged and scheduleUpdate reads its
     * bits.
     */
    public static void refreshIfDue$default(WidgetUpdater updater, Context context, boolean preferCache, int mask) {
        scheduleUpdate(updater, context, preferCache, mask);
    }

    /**
     * The methods from here to trackWidgetEvent each only forward to the matching implementation,
     * keeping their arguments and results unchanged.
     */
    public final void updateAllWidgets(Context context) {
        refreshFromCache(context);
    }

    public final boolean needsSetup(Context context) {
        return needsCurrentLocationUpdates(context);
    }

    public final boolean shouldRefresh(Context context) {
        return shouldSchedule(context);
    }

    public final void onWeatherDataUpdated(Context context, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list,
            ForecastsDailyModel forecastsDailyModel, GeoPositionModel geoPositionModel) {
        onWeatherLoaded(context, currentConditionsModel, list, forecastsDailyModel, geoPositionModel);
    }

    public final void postWeatherNotification(Context context, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list,
            ForecastsDailyModel forecastsDailyModel, GeoPositionModel geoPositionModel) {
        showNotification(context, currentConditionsModel, list, forecastsDailyModel, geoPositionModel);
    }

    public final void enqueueEveryDayPush(Context context) {
        scheduleEveryDayPush(context);
    }

    public final void enqueueAlertWork(Context context) {
        scheduleAlerts(context);
    }

    /**
     * A widget without a stored city goes through scheduleUpdate with preferCache true and mask 2,
     * so it is re-rendered from cache when a full pass happened within 30 minutes; a widget with a
     * city gets its own request with the given mode.
     */
    public final void updateWidget(Context context, int mode, int appWidgetId) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        String storedCityName = AppPreferences.INSTANCE.getStoredCityName(context, appWidgetId);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        if (storedCityName == null) {
            // Mask 2 sets forced without clearing preferCache, which is what makes the 30-minute
            // cache branch in scheduleUpdate reachable.
            scheduleUpdate(this, context, true, 2);
        } else {
            scheduleWidgetWork(context, mode, new int[]{appWidgetId}, storedCityName);
        }
    }

    /**
     * Enqueues a one-off WidgetWork request 120,000 ms out carrying the widget ids and mode, then
     * a periodic one every 30 minutes with a 5-minute flex carrying the same ids and mode 1. Both
     * use REPLACE, so each call restarts the city's timers.
     */
    public final void scheduleWidgetWork(Context context, int mode, int[] appWidgetIds, String cityKey) {
        String resolvedCityKey = cityKey;
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.decode("");
        Throwable failure;
        try {
            ensureWorkManagerInitialized(context);
            if (cityKey == null) {
                // With a null cityKey the first widget's stored city is used; an empty id array
                // leaves the key null, and the name then ends in the text "null".
                Number firstId = ArraysKt.firstOrNull(appWidgetIds);
                if (firstId != null) {
                    int intValue = firstId.intValue();
                    resolvedCityKey = AppPreferences.INSTANCE.getStoredCityName(context, intValue);
                } else {
                    resolvedCityKey = null;
                }
            }
            WorkManager scheduler = WorkManager.getInstance(context);
            String prefix = widgetNamePrefix;
            // Cancels any pending one-off request for the city before the REPLACE enqueue below
            // under the same name.
            scheduler.cancelUniqueWork(prefix + resolvedCityKey);
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(WidgetWork.class);
            HashMap<String, Object> map = new HashMap<>();
            String idsKey = Preconditions.decode("");
            // The ids are boxed into an Integer array, the array form Data accepts from a map; for
            // ids {4, 11} the request carries [4, 11].
            Integer[] ids = new Integer[appWidgetIds.length];
            for (int index = 0; index < appWidgetIds.length; index++) {
                ids[index] = appWidgetIds[index];
            }
            map.put(idsKey, ids);
            // Mode values passed by the callers shown: 0 from refreshFromCache, 1 for periodic or
            // unforced scheduling, 2 for forced or startup scheduling.
            map.put(Preconditions.decode(""), mode);
            Data data = new Data(map);
            Data.toByteArrayInternal(data);
            WorkRequest.Builder builder1 = (OneTimeWorkRequest.Builder) builder.setInputData(data);
            WorkRequest request = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder1.setInitialDelay(120000L, TimeUnit.MILLISECONDS))).build();
            Preconditions.checkNotNullExpressionValue(request, Preconditions.decode(""));
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) request;
            WorkManager scheduler1 = WorkManager.getInstance(context);
            String uniqueName = prefix + resolvedCityKey;
            Objects.requireNonNull(scheduler1);
            scheduler1.beginUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, Collections.singletonList(oneTimeRequest)).enqueue();
            // The periodic request has its own try, so a failure here keeps the already enqueued
            // one-off request and is reported after the outer try ends.
            try {
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Preconditions.decode("");
                WorkRequest.Builder periodicBuilder = (PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(WidgetWork.class, 1800000L, TimeUnit.MILLISECONDS, 300000L, TimeUnit.MILLISECONDS).setInitialDelay(10000L, TimeUnit.MILLISECONDS))
                        .setConstraints(constraintsBuilder.build());
                HashMap<String, Object> periodicMap = new HashMap<>();
                String periodicIdsKey = Preconditions.decode("");
                Integer[] periodicIds = new Integer[appWidgetIds.length];
                for (int index = 0; index < appWidgetIds.length; index++) {
                    periodicIds[index] = appWidgetIds[index];
                }
                periodicMap.put(periodicIdsKey, periodicIds);
                periodicMap.put(Preconditions.decode(""), 1);
                Data periodicData = new Data(periodicMap);
                Data.toByteArrayInternal(periodicData);
                WorkRequest periodicRequestBase = ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) periodicBuilder.setInputData(periodicData)).addTag(widgetTag)).build();
                Preconditions.checkNotNullExpressionValue(periodicRequestBase, Preconditions.decode(""));
                PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) periodicRequestBase;
                // Returns at once on success, so the report at the end of the method runs only
                // after a periodic-request failure.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(widgetWorkPrefix + cityKey, ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);
                return;
            } catch (Throwable th) {
                // Saved so the throwable can be reported to Crashlytics after both try blocks have
                // exited.
                failure = th;
                String message = "" + Preconditions.decode("");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                try {
                    CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                    Objects.requireNonNull(appSession);
                    long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                    CrashlyticsController eventQueue = appSession.eventQueue;
                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
                } catch (Throwable th2) {
                }
                Preconditions.decode("");
            }
        } catch (Throwable th) {
            // A failure before the periodic step is reported here and the method returns, so the
            // final report below is skipped for it.
            String message = TextBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
            return;
        }
        try {
            // Reached only from the inner catch, where failure is always assigned; any error while
            // reporting it is ignored.
            FirebaseCrashlytics.getInstance().report(failure);
        } catch (Throwable th) {
        }
    }

    /**
     * Every 3,600,000 ms (1 hour) with a flex equal to the whole interval, network required; KEEP
     * leaves an existing schedule untouched, so repeated calls never shift its timing.
     */
    public final void scheduleEveryDayPush(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        // Called outside the try, so an exception it does not handle itself propagates to the
        // caller instead of being reported.
        ensureWorkManagerInitialized(context);
        try {
            long toMillis = TimeUnit.HOURS.toMillis(1L);
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Preconditions.decode("");
            WorkRequest request = ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(EveryDayPushWork.class, toMillis, TimeUnit.MILLISECONDS, toMillis, TimeUnit.MILLISECONDS)
                    .setConstraints(constraintsBuilder.build())).addTag(everyDayPushTag)).build();
            Preconditions.checkNotNullExpressionValue(request, Preconditions.decode(""));
            PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(everyDayPushWorkName, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
        } catch (Throwable th) {
            String message = TextBuilder.build("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(appSession);
                long elapsed = System.currentTimeMillis() - appSession.lastActivityTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable th3) {
            }
        }
    }

    /**
     * 900,000 ms (15 minutes) is WorkManager's minimum periodic interval, with a 5-minute flex and
     * network required; REPLACE restarts the period on every call, and nothing here catches
     * exceptions, so failures reach the caller.
     */
    public final void scheduleAlerts(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        ensureWorkManagerInitialized(context);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        Preconditions.decode("");
        WorkRequest request = ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(AlertWork.class, 900000L, TimeUnit.MILLISECONDS, 300000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)).addTag(alertTag)).build();
        Preconditions.checkNotNullExpressionValue(request, Preconditions.decode(""));
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(alertWorkName, ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);
    }

    /**
     * All four models must be non-null; each is wrapped in a Resource with the same fixed
     * arguments and posted to the holder's shared streams, then location widgets are rendered
     * directly from the arguments rather than from the holder.
     */
    public final void onWeatherLoaded(Context context, CurrentConditionsModel currentConditionsModel, List<ForecastsHourlyModel> list,
            ForecastsDailyModel forecastsDailyModel, GeoPositionModel geoPositionModel) {
        Preconditions.decode("");
        Preconditions.checkNotNullParameter(currentConditionsModel, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(list, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(geoPositionModel, Preconditions.decode(""));
        Boolean flag = Boolean.FALSE;
        Resource currentResource = new Resource<>(0, currentConditionsModel, null, flag);
        WeatherDataHolder.currentConditions.postValue(currentResource);
        Resource hourlyResource = new Resource<>(0, list, null, flag);
        WeatherDataHolder.hourlyForecasts.postValue(hourlyResource);
        Resource dailyResource = new Resource<>(0, forecastsDailyModel, null, flag);
        WeatherDataHolder.dailyForecasts.postValue(dailyResource);
        WeatherDataHolder.geoPosition.postValue(geoPositionModel);
        updateLocationWidgets(context, currentConditionsModel, forecastsDailyModel, list, geoPositionModel);
        // The notification service is started only when notifications are enabled; a disabled
        // setting still updates the cache and widgets above.
        if (AppPreferences.INSTANCE.isNotificationEnabled(context)) {
            NotificationService.controller.startServiceSafely(context, Preconditions.decode(""));
        }
    }

    /**
     * Renders only the first three provider types, each with its own renderer; a widget is chosen
     * when its stored city is empty, equals the fixed marker value, or equals geoPosition.key.
     * Without any widget the method returns before the null checks.
     */
    public final void updateLocationWidgets(Context context, CurrentConditionsModel currentConditionsModel, ForecastsDailyModel forecastsDailyModel,
            List<ForecastsHourlyModel> list, GeoPositionModel geoPosition) {
        if (!hasWidgets(context)) {
            return;
        }
        Objects.requireNonNull(AppWidgetProvider1.helper);
        Preconditions.decode("");
        Preconditions.checkNotNullParameter(geoPosition, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(currentConditionsModel, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(list, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(forecastsDailyModel, Preconditions.decode(""));
        int[] appWidgetIds = ViewFinder.getAppWidgetIds(context, AppWidgetProvider1.class);
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i : appWidgetIds) {
            String storedCityName = AppPreferences.INSTANCE.getStoredCityName(context, i);
            // Example: with geoPosition.key K, a widget storing K or nothing is rendered, while a
            // widget pinned to another city is skipped and left to its own WidgetWork.
            if (TextUtils.isEmpty(storedCityName) || TextUtils.equals(storedCityName, Preconditions.decode("")) || TextUtils.equals(storedCityName, geoPosition.key)) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        for (Number number : arrayList) {
            AppWidgetProvider1.helper.renderWidget(context, number.intValue(), geoPosition, currentConditionsModel, list, forecastsDailyModel);
        }
        Objects.requireNonNull(AppWidgetProvider2.renderer);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        int[] appWidgetIds2 = ViewFinder.getAppWidgetIds(context, AppWidgetProvider2.class);
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        for (int i2 : appWidgetIds2) {
            String storedCityName2 = AppPreferences.INSTANCE.getStoredCityName(context, i2);
            // Same selection rule as for the first provider, applied to the second provider's
            // widget ids.
            if (TextUtils.isEmpty(storedCityName2) || TextUtils.equals(storedCityName2, Preconditions.decode("")) || TextUtils.equals(storedCityName2, geoPosition.key)) {
                arrayList2.add(Integer.valueOf(i2));
            }
        }
        for (Number number : arrayList2) {
            AppWidgetProvider2.renderer.updateWidget(context, number.intValue(), geoPosition, currentConditionsModel, list, forecastsDailyModel);
        }
        Objects.requireNonNull(AppWidgetProvider3.updater);
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        int[] appWidgetIds3 = ViewFinder.getAppWidgetIds(context, AppWidgetProvider3.class);
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        for (int i3 : appWidgetIds3) {
            String storedCityName3 = AppPreferences.INSTANCE.getStoredCityName(context, i3);
            // Same selection rule again for the third provider, whose renderer method is
            // populateWeather.
            if (TextUtils.isEmpty(storedCityName3) || TextUtils.equals(storedCityName3, Preconditions.decode("")) || TextUtils.equals(storedCityName3, geoPosition.key)) {
                arrayList3.add(Integer.valueOf(i3));
            }
        }
        for (Number number : arrayList3) {
            AppWidgetProvider3.updater.populateWeather(context, number.intValue(), geoPosition, currentConditionsModel, list, forecastsDailyModel);
        }
    }

    /**
     * Builds a new list on every call; its order sets the scan order in hasWidgets,
     * cancelCityWorkIfUnused and getWidgetIdsByCity, and callers can change it without affecting
     * each other.
     */
    public final List<Class<?>> getWidgetProviders() {
        ArrayList<Class<?>> arrayList = new ArrayList<>();
        arrayList.add(AppWidgetProvider1.class);
        arrayList.add(AppWidgetProvider2.class);
        arrayList.add(AppWidgetProvider3.class);
        arrayList.add(AppWidgetProvider4.class);
        arrayList.add(AppWidgetProvider5.class);
        arrayList.add(AppWidgetProvider6.class);
        return arrayList;
    }

    /**
     * Groups widget ids of all six providers by stored city name; widgets with a null or empty
     * city are left out. Example: ids 3 and 7 under city A and id 9 under B give {A: [3, 7], B:
     * [9]}, in HashMap order, which is unspecified.
     */
    public final Map<String, List<Integer>> getWidgetIdsByCity(Context context) {
        List<Class<?>> widgetProviders = getWidgetProviders();
        HashMap<String, List<Integer>> hashMap = new HashMap<>();
        Iterator<Class<?>> it = widgetProviders.iterator();
        while (it.hasNext()) {
            for (int i : ViewFinder.getAppWidgetIds(context, it.next())) {
                String storedCityName = AppPreferences.INSTANCE.getStoredCityName(context, i);
                if (storedCityName != null && !TextUtils.isEmpty(storedCityName)) {
                    List<Integer> ids = hashMap.get(storedCityName);
                    // The first id for a city creates its list and later ids append to it; putting
                    // the list back each time is harmless because it is the same list.
                    if (ids == null) {
                        ids = new ArrayList<>();
                    }
                    ids.add(Integer.valueOf(i));
                    hashMap.put(storedCityName, ids);
                }
            }
        }
        return hashMap;
    }

    /**
     * The gate scheduleUpdate uses before enqueuing: notifications enabled, or at least one widget
     * of any provider placed.
     */
    public final boolean shouldSchedule(Context context) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        return AppPreferences.INSTANCE.isNotificationEnabled(context) || hasWidgets(context);
    }

    public final void requestUpdateForKey(Context context, String cityKey) {
        cancelCityWorkIfUnused(context, cityKey);
    }

    public final void trackWidgetEvent(Context context, int mode, int appWidgetId) {
        updateWidget(context, mode, appWidgetId);
    }

    public final void scheduleDelayedRefresh(Context context) {
        scheduleAllDelayed(context);
    }
}
