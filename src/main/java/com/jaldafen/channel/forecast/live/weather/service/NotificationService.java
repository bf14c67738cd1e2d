/*
 * Keeps a foreground notification with the latest weather posted by a lifecycle-aware service, and
 * exposes a static controller that other code uses to start, stop or refresh it. onCreate first
 * posts a basic foreground notification, registers a screen receiver, then observes four weather
 * LiveData sources and three preference LiveData values. Each change stores the newest data in
 * instance fields and calls refreshNotification, which builds a richer notification through a
 * provider once all four weather pieces are present and reposts it under id 19. The static
 * instance field links the controller to the live service. Most failures are caught and sent to
 * Crashlytics as a log line plus a non-fatal report rather than propagated.
 */
package com.jaldafen.channel.forecast.live.weather.service;

import android.app.ActivityManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AndroidRuntimeException;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.receiver.ScreenOnReceiver;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import app.weather2.Resource;

import device.BackgroundStartChecker;

import errors.ExceptionUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.weather.live.ConditionalDispatchObserver;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.live.IndexedDispatchObserverB;
import app.weather.live.IndexedDispatchObserverC;
import app.weather.live.IndexedDispatchObserverD;
import app.weather.live.IndexedDispatchObserverE;
import app.weather.live.LifecycleServiceBase;
import app.weather.live.WeatherDataHolder;

import notifications.NotificationProviderFactory;

import ads.banner.CaseObserver;

import provider.AbstractNotificationProvider;

import app.base.AppPreferences;

import app.ads.EventTracker;

public final class NotificationService extends LifecycleServiceBase {
    /**
     * Channel id shared by createNotificationChannel, the basic Builder and the provider factory,
     * so every notification this service posts lands in the same channel.
     */
    public static final String channelId = Preconditions.decode("");
    /**
     * onStartCommand compares the incoming intent action against this value and stops the service
     * when they match.
     */
    public static final String stopAction = Preconditions.decode("");

    /**
     * Stateless helper reached statically, so callers without a service reference can start, stop
     * or refresh the service.
     */
    public static final ServiceController controller = new ServiceController();
    /**
     * Set in onCreate and cleared in onDestroy; restartServiceIfNeeded reads it, so a refresh is
     * only attempted while a service object is alive.
     */
    public static NotificationService instance = null;
    /**
     * Last notification handed to startForeground; showForegroundNotification reuses it so a
     * repeated start keeps the weather content instead of going back to the basic text.
     */
    public Notification foregroundNotification;
    /**
     * Latest non-null weather data from the observers in onCreate; refreshNotification does
     * nothing until all four of these fields are set.
     */
    public CurrentConditionsModel currentConditions;
    public List<ForecastsHourlyModel> hourlyForecasts;
    public ForecastsDailyModel dailyForecast;
    public GeoPositionModel geoPosition;
    public ScreenOnReceiver screenOnReceiver;
    /**
     * Throttle state: refreshNotification skips a call made less than 1000 ms after the previous
     * one if the location key has not changed.
     */
    public long lastRefreshTime = 0L;
    public String lastGeoKey = null;

    /**
     * Rebuilds the foreground notification from the stored weather fields, if the radar preference
     * is on, all data is present and the throttle allows it; errors are reported rather than
     * thrown so LiveData callbacks never crash.
     */
    public static void refreshNotification(NotificationService service) {
        AppPreferences prefs;
        AbstractNotificationProvider provider;

        try {
            prefs = AppPreferences.instance;
            // With the preference off, the notification from showForegroundNotification stays as
            // it is and is not replaced with weather content.
            if (!prefs.isRadarEnabled()) return;
            if (service.currentConditions == null
                    || service.hourlyForecasts == null
                    || service.dailyForecast == null
                    || service.geoPosition == null) {
                return;
            }


            // Example: previous refresh at 5000 ms for key K, now 5600 ms with key K gives 600 <
            // 1000 and equal keys, so the call is skipped; a different key or a gap of 1000 ms or
            // more proceeds.
            if (System.currentTimeMillis() - service.lastRefreshTime < 1000 &&
                    (Preconditions.areEqual(service.lastGeoKey, service.geoPosition.key))) {
                return;
            }

            // Stamped before the provider runs, so a failing build still starts a new one-second
            // quiet window for this location.
            service.lastGeoKey = service.geoPosition.key;
            service.lastRefreshTime = System.currentTimeMillis();
            prefs.getStartupMode();
            int startupMode = prefs.getStartupMode();
            // The provider implementation, and with it the notification layout, depends on the
            // startup mode read from preferences.
            provider = NotificationProviderFactory.createProvider(service, startupMode, channelId);
            prefs.getStartupMode();

            // Same id as in showForegroundNotification, so this replaces the basic notification
            // instead of adding a second one.
            int notificationId = 19;
            Notification notification = provider.provideNotification(
                    service.currentConditions,
                    service.hourlyForecasts,
                    service.dailyForecast,
                    service.geoPosition
            );

            Preconditions.decode("");
            // The channel must exist before startForeground on API 26 and later; the method
            // returns early if it is already there.
            service.createNotificationChannel();
            // Calling startForeground again with the same id updates the shown notification while
            // the service stays in the foreground.
            service.startForeground(notificationId, notification);
            service.foregroundNotification = notification;
        } catch (Throwable th) {
            String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
            // Append the message to the crash log in the background
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
            } catch (Throwable unused) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable unused2) {
            }
        }
    }

    /**
     * Creates the notification channel once on API 26 and later; an existing channel is left
     * untouched, so changes to the settings below do not reach installs where the channel already
     * exists.
     */
    public final void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = getSystemService(NotificationManager.class);
            Preconditions.checkNotNull(systemService, Preconditions.decode(""));
            NotificationManager notificationManager = (NotificationManager) systemService;
            if (notificationManager.getNotificationChannel(channelId) == null) {
                // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; sound and vibration are
                // turned off below, so the notification stays silent despite that level.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, Preconditions.decode(""), 3);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(-16711936);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                // Visibility 1 is Notification.VISIBILITY_PUBLIC, so the full content may show on
                // the lock screen.
                notificationChannel.setLockscreenVisibility(1);
                notificationChannel.enableLights(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Puts the service into the foreground right away on API 26 and later, reusing the weather
     * notification if one exists or building a basic one; below API 26 nothing is posted here and
     * only refreshNotification shows anything.
     */
    public final void showForegroundNotification() {
        String buildMessage;
        createNotificationChannel();
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            try {
                Intent createIntent = MainActivity.launcher.createIntent(this, Preconditions.decode(""));
                // 872415232 is 0x34000000: FLAG_ACTIVITY_NEW_TASK, needed when starting an
                // activity from a service context, plus FLAG_ACTIVITY_SINGLE_TOP and
                // FLAG_ACTIVITY_CLEAR_TOP, so a running MainActivity is brought forward instead of
                // stacked.
                createIntent.addFlags(872415232);
                // 201326592 is FLAG_UPDATE_CURRENT plus FLAG_IMMUTABLE; 134217728 is
                // FLAG_UPDATE_CURRENT alone. Request code 0 makes each call update the same
                // PendingIntent.
                PendingIntent activity = PendingIntent.getActivity(this, 0, createIntent, i >= 23 ? 201326592 : 134217728);
                Notification notification = this.foregroundNotification;
                // Only built when refreshNotification has not yet produced a weather notification.
                if (notification == null) {
                    Builder notificationBuilder = new Builder(this, channelId);
                    notificationBuilder.setSmallIcon(R.mipmap.d9);
                    notificationBuilder.setContentTitle(getStringSafe(R.string.app_name));
                    notificationBuilder.setContentText(getStringSafe(R.string.tx));
                    notificationBuilder.setContentIntent(activity);
                    notificationBuilder.setSound(null);
                    notificationBuilder.setVibrate(null);
                    notificationBuilder.setOngoing(true);
                    // -2 is NotificationCompat.PRIORITY_MIN.
                    notificationBuilder.setPriority(-2);
                    notification = notificationBuilder.build();
                    Preconditions.checkNotNullExpressionValue(notification, Preconditions.decode(""));
                }
                // Id 19 is shared with refreshNotification so both paths update one notification.
                startForeground(19, notification);
                this.foregroundNotification = notification;
            } catch (Throwable th) {
                buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().report(th);
                } catch (Throwable unused2) {
                }
            }
        }
    }

    /**
     * Returns the resource string, or on any failure reports it to Crashlytics and returns a fixed
     * fallback, so notification building never throws because of a missing resource.
     */
    public final String getStringSafe(int i) {
        try {
            String string = getString(i);
            Preconditions.checkNotNullExpressionValue(string, Preconditions.decode(""));
            return string;
        } catch (Throwable th) {
            String buildMessage2 = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(buildMessage2, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage2));
            } catch (Throwable unused) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable unused2) {
            }
            return Preconditions.decode("");
        }
    }

    /**
     * Order matters: instance is set first so the controller can reach this service, and the
     * foreground notification is posted before any observer so the startForeground call happens as
     * early as possible.
     */
    @Override
    public final void onCreate() {
        String buildMessage;
        super.onCreate();
        instance = this;
        showForegroundNotification();
        // Guards against registering a second receiver when onCreate runs again on the same
        // object.
        if (this.screenOnReceiver == null) {
            try {
                ScreenOnReceiver screenOnReceiver = new ScreenOnReceiver();
                this.screenOnReceiver = screenOnReceiver;
                IntentFilter intentFilter = new IntentFilter();
                // Priority 1000 puts this receiver ahead of lower-priority receivers in ordered
                // broadcast delivery.
                intentFilter.setPriority(1000);
                intentFilter.addAction(Preconditions.decode(""));
                intentFilter.addAction(Preconditions.decode(""));
                // Registered dynamically, so it receives broadcasts only while this service lives;
                // onDestroy unregisters it.
                registerReceiver(screenOnReceiver, intentFilter);
            } catch (Throwable th) {
                buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
                } catch (Throwable unused) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().report(th);
                } catch (Throwable unused2) {
                }
            }
        }
        // Each observer uses this service as its lifecycle owner, so callbacks stop once the
        // service is destroyed; LiveData also delivers the current value when an observer becomes
        // active, so refreshes can arrive in a burst right after creation.
        WeatherDataHolder weatherDataHolder = WeatherDataHolder.instance;
        WeatherDataHolder.currentConditionsAlias.observe(this, new IndexedDispatchObserverE(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Only non-null data is stored, so a Resource carrying no data keeps the previous
                // conditions and does not trigger a refresh.
                CurrentConditionsModel currentConditionsModel = (CurrentConditionsModel) ((Resource) obj).data;
                if (currentConditionsModel != null) {
                    NotificationService notificationService = NotificationService.this;
                    notificationService.currentConditions = currentConditionsModel;
                    NotificationService.refreshNotification(notificationService);
                }
                return Unit.INSTANCE;
            }
        }, 0));
        WeatherDataHolder.hourlyForecastsAlias.observe(this, new CaseObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Same rule as for current conditions: a Resource with a null list leaves
                // hourlyForecasts unchanged.
                List<ForecastsHourlyModel> list = (List) ((Resource) obj).data;
                if (list != null) {
                    NotificationService notificationService = NotificationService.this;
                    notificationService.hourlyForecasts = list;
                    NotificationService.refreshNotification(notificationService);
                }
                return Unit.INSTANCE;
            }
        }, 1));
        WeatherDataHolder.dailyForecastsAlias.observe(this, new IndexedDispatchObserverA(new Function1() {
            @Override
            public Object invoke(Object obj) {
                ForecastsDailyModel forecastsDailyModel = (ForecastsDailyModel) ((Resource) obj).data;
                if (forecastsDailyModel != null) {
                    NotificationService notificationService = NotificationService.this;
                    notificationService.dailyForecast = forecastsDailyModel;
                    NotificationService.refreshNotification(notificationService);
                }
                return Unit.INSTANCE;
            }
        }, 0));
        WeatherDataHolder.geoPositionAlias.observe(this, new ConditionalDispatchObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                // Unlike the weather observers this one stores the value even when it is null, and
                // a null position then blocks refreshNotification until a new one arrives.
                GeoPositionModel geoPositionModel = (GeoPositionModel) obj;
                NotificationService notificationService = NotificationService.this;
                notificationService.geoPosition = geoPositionModel;
                NotificationService.refreshNotification(notificationService);
                return Unit.INSTANCE;
            }
        }, 0));
        // The preference observers ignore the new value and only trigger a refresh so the provider
        // picks up the change; a change within one second of the last refresh for the same
        // location is dropped by the throttle.
        try {
            AppPreferences.instance.getForecastStyleLiveData().observe(this, new IndexedDispatchObserverB(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Integer intValue = (Integer) obj;
                    NotificationService.refreshNotification(NotificationService.this);
                    return Unit.INSTANCE;
                }
            }, 0));
            AppPreferences.instance.getThemeModeLiveData().observe(this, new IndexedDispatchObserverC(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Integer intValue = (Integer) obj;
                    NotificationService.refreshNotification(NotificationService.this);
                    return Unit.INSTANCE;
                }
            }, 0));
            AppPreferences.updateTimeLiveData.observe(this, new IndexedDispatchObserverD(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    Long longValue = (Long) obj;
                    NotificationService.refreshNotification(NotificationService.this);
                    return Unit.INSTANCE;
                }
            }, 0));
        } catch (Throwable th2) {
            String buildMessage2 = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(buildMessage2, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage2));
            } catch (Throwable unused3) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th2);
            } catch (Throwable unused4) {
            }
        }
    }

    /**
     * instance is cleared first so the controller stops refreshing this object;
     * stopForeground(true) also removes the notification.
     */
    @Override
    public final void onDestroy() {
        String buildMessage;
        super.onDestroy();
        instance = null;
        try {
            stopForeground(true);
            ScreenOnReceiver screenOnReceiver = this.screenOnReceiver;
            if (screenOnReceiver != null) {
                // Set to null after unregistering so a second pass cannot unregister the same
                // receiver twice.
                unregisterReceiver(screenOnReceiver);
                this.screenOnReceiver = null;
            }
        } catch (Throwable th) {
            buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
            } catch (Throwable unused) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().report(th);
            } catch (Throwable unused2) {
            }
        }
        Preconditions.decode("");
    }

    /**
     * Keeps the foreground notification posted for starts delivered through the older onStart
     * callback.
     */
    @Override
    public final void onStart(Intent intent, int i) {
        super.onStart(intent, i);
        showForegroundNotification();
    }

    /**
     * Reposts the foreground notification on every start, then picks the restart policy: a
     * non-null intent whose action equals stopAction stops the service, and any other intent
     * returns 1 (START_STICKY) so the system recreates the service after killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        showForegroundNotification();
        // A null intent below API 26 returns the incoming flags value as the result.
        if (intent == null && Build.VERSION.SDK_INT < 26) {
            return i;
        }
        String action = intent != null ? intent.getAction() : null;
        // Example: action null or different from stopAction returns 1 here; only an exact match
        // reaches stopSelf.
        if (action == null || !Preconditions.areEqual(intent.getAction(), stopAction)) {
            return 1;
        }
        stopSelf();
        return super.onStartCommand(intent, i, i2);
    }

    public final static class ServiceController {
        /**
         * Returns true only when the first process found with importance 100
         * (IMPORTANCE_FOREGROUND) is this package; a missing ActivityManager, an empty list or no
         * foreground process gives false.
         */
        public final boolean isAppInForeground(Context context) {
            Object systemService = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = null;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null || runningAppProcesses.size() == 0) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                if (next.importance == 100) {
                    // The loop stops at the first foreground process, so any later entries are
                    // never checked.
                    return Preconditions.areEqual(next.processName, context.getPackageName());
                }
            }
            return false;
        }

        /**
         * Reports whether any running service has exactly the given class name; the maximum count
         * is requested so no entry is cut off.
         */
        public final boolean isServiceRunning(Context context, String str) {
            Preconditions.decode("");
            Preconditions.decode("");
            Object systemService = context.getSystemService(ActivityManager.class);
            Preconditions.checkNotNull(systemService, Preconditions.decode(""));
            List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE);
            // An empty list returns false before the search.
            if (runningServices.size() <= 0) {
                return false;
            }
            Preconditions.decode("");
            Iterator<ActivityManager.RunningServiceInfo> it = runningServices.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (Preconditions.areEqual(((ActivityManager.RunningServiceInfo) next).service.getClassName(), str)) {
                    obj = next;
                    break;
                }
            }
            return obj != null;
        }

        /**
         * Writes a breadcrumb to the Crashlytics log, then stops the service only if it is found
         * running; failures are reported rather than thrown.
         */
        public final void stopServiceIfRunning(Context context) {
            String buildMessage;
            Preconditions.decode("");
            String j = Preconditions.decode("");
            Preconditions.decode("");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, j));
            } catch (Throwable unused) {
            }
            try {
                String name = NotificationService.class.getName();
                Preconditions.decode("");
                if (isServiceRunning(context, name)) {
                    Intent intent = new Intent(context, NotificationService.class);
                    intent.setAction(Preconditions.decode(""));
                    context.stopService(intent);
                }
            } catch (Throwable th) {
                buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
                } catch (Throwable unused2) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().report(th);
                } catch (Throwable unused3) {
                }
            }
        }

        /**
         * Despite its name this starts nothing: it writes a breadcrumb and refreshes the
         * notification only if a service instance currently exists, otherwise it does nothing.
         */
        public final void restartServiceIfNeeded(Context context) {
            String buildMessage;
            Preconditions.decode("");
            String j = Preconditions.decode("");
            Preconditions.decode("");
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, j));
            } catch (Throwable unused) {
            }
            try {
                NotificationService notificationService = NotificationService.instance;
                if (notificationService != null) {
                    NotificationService.refreshNotification(notificationService);
                }
            } catch (Throwable th) {
                buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
                } catch (Throwable unused2) {
                }
                Preconditions.decode("");
                try {
                    FirebaseCrashlytics.getInstance().report(th);
                } catch (Throwable unused3) {
                }
            }
        }

        /**
         * Starts the service if the radar preference is on, choosing by API level and foreground
         * state between a foreground service start and posting the weather notification directly;
         * str is the reason carried into the logs of both actions.
         */
        public final void startServiceSafely(Context context, String str) {
            boolean z;
            Preconditions.decode("");
            Preconditions.decode("");
            String concat = ExceptionUtils.buildMessage("", new StringBuilder(), str);
            Preconditions.checkNotNullParameter(concat, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController eventQueue = session.eventQueue;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, concat));
            } catch (Throwable unused) {
            }
            AppPreferences appPreferences = AppPreferences.instance;
            // With the preference off the method returns after the breadcrumb without starting or
            // posting anything.
            if (appPreferences.isRadarEnabled()) {
                int i = Build.VERSION.SDK_INT;
                // On API 26 and later an already running service is left alone.
                if (i >= 26) {
                    String name = NotificationService.class.getName();
                    Preconditions.decode("");
                    if (isServiceRunning(context, name)) {
                        return;
                    }
                }
                // Both actions share the same reason; the start action is tried first and the show
                // action posts the notification without a service when the start is refused.
                StartForegroundServiceAction startForegroundServiceAction = new StartForegroundServiceAction(str, context);
                ShowNotificationAction showNotificationAction = new ShowNotificationAction(str, context);
                // Foreground branch: a start from the foreground is normally allowed, but refusals
                // are still caught and answered with the fallback.
                if (isAppInForeground(context)) {
                    try {
                        // API 31 and later throw ForegroundServiceStartNotAllowedException when a
                        // start is refused; earlier versions refuse with IllegalStateException,
                        // which is why the two branches catch different types.
                        if (i >= 31) {
                            try {
                                startForegroundServiceAction.invoke(Preconditions.decode(""));
                                return;
                            } catch (ForegroundServiceStartNotAllowedException unused2) {
                                showNotificationAction.invoke(Preconditions.decode(""));
                                EventTracker.logEvent(Preconditions.decode(""));
                                return;
                            } catch (AndroidRuntimeException unused3) {
                                showNotificationAction.invoke(Preconditions.decode(""));
                                EventTracker.logEvent(Preconditions.decode(""));
                                return;
                            }
                        } else {
                            try {
                                startForegroundServiceAction.invoke(Preconditions.decode(""));
                                return;
                            } catch (IllegalStateException unused4) {
                                showNotificationAction.invoke(Preconditions.decode(""));
                                EventTracker.logEvent(Preconditions.decode(""));
                                return;
                            } catch (AndroidRuntimeException unused5) {
                                showNotificationAction.invoke(Preconditions.decode(""));
                                EventTracker.logEvent(Preconditions.decode(""));
                                return;
                            }
                        }
                    } catch (Throwable th) {
                        String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                        Preconditions.checkNotNullParameter(buildMessage, Preconditions.decode(""));
                        try {
                            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                            long elapsed = System.currentTimeMillis() - session.startTime;
                            CrashlyticsController eventQueue = session.eventQueue;
                            eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage));
                        } catch (Throwable unused6) {
                        }
                        Preconditions.decode("");
                        try {
                            FirebaseCrashlytics.getInstance().report(th);
                            return;
                        } catch (Throwable unused7) {
                            return;
                        }
                    }
                } else {
                    // Background branch: on API 26 and later nothing is started when notifications
                    // are off, since the service would have no visible notification.
                    if (i >= 26) {
                        String j2 = Preconditions.decode("");
                        if (i < 26) {
                            z = NotificationManagerCompat.from(context).areNotificationsEnabled();
                        } else if (!NotificationManagerCompat.from(context).areNotificationsEnabled() || j2.length() == 0) {
                            z = false;
                        } else {
                            Object systemService = context.getSystemService(NotificationManager.class);
                            Preconditions.checkNotNull(systemService, Preconditions.decode(""));
                            NotificationChannel notificationChannel = ((NotificationManager) systemService).getNotificationChannel(j2);
                            // Importance 0 is IMPORTANCE_NONE, a channel the user has blocked.
                            // Example: a blocked channel gives z false and the method returns; a
                            // channel not yet created counts as enabled.
                            if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                                z = false;
                            } else {
                                z = true;
                            }
                        }
                        if (!z) {
                            return;
                        }
                    }
                    try {
                        // Foreground state is read again here. Background on API 27 only posts the
                        // notification; background on API 31 and later tries a start only when
                        // BackgroundStartChecker.isSupported() is true; all other cases try a
                        // start with the notification as fallback.
                        if (isAppInForeground(context) || i != 27) {
                            if (isAppInForeground(context) || i < 31) {
                                // Reached on API 31 and later only when the repeated check found
                                // the app in the foreground.
                                if (i >= 31) {
                                    try {
                                        startForegroundServiceAction.invoke(Preconditions.decode(""));
                                        return;
                                    } catch (ForegroundServiceStartNotAllowedException unused8) {
                                        showNotificationAction.invoke(Preconditions.decode(""));
                                        EventTracker.logEvent(Preconditions.decode(""));
                                        return;
                                    } catch (AndroidRuntimeException unused9) {
                                        showNotificationAction.invoke(Preconditions.decode(""));
                                        EventTracker.logEvent(Preconditions.decode(""));
                                        return;
                                    }
                                } else {
                                    // Example: API 29 in the background tries a start; an
                                    // IllegalStateException makes it post the notification and log
                                    // an event.
                                    try {
                                        startForegroundServiceAction.invoke(Preconditions.decode(""));
                                        return;
                                    } catch (IllegalStateException unused10) {
                                        showNotificationAction.invoke(Preconditions.decode(""));
                                        EventTracker.logEvent(Preconditions.decode(""));
                                        return;
                                    } catch (AndroidRuntimeException unused11) {
                                        showNotificationAction.invoke(Preconditions.decode(""));
                                        EventTracker.logEvent(Preconditions.decode(""));
                                        return;
                                    }
                                }
                            } else if (BackgroundStartChecker.isSupported()) {
                                try {
                                    startForegroundServiceAction.invoke(Preconditions.decode(""));
                                    return;
                                } catch (ForegroundServiceStartNotAllowedException unused12) {
                                    showNotificationAction.invoke(Preconditions.decode(""));
                                    EventTracker.logEvent(Preconditions.decode(""));
                                    return;
                                } catch (AndroidRuntimeException unused13) {
                                    showNotificationAction.invoke(Preconditions.decode(""));
                                    EventTracker.logEvent(Preconditions.decode(""));
                                    return;
                                }
                            } else {
                                showNotificationAction.invoke(Preconditions.decode(""));
                                return;
                            }
                        } else {
                            showNotificationAction.invoke(Preconditions.decode(""));
                            return;
                        }
                    } catch (Throwable th2) {
                        String buildMessage2 = ExceptionUtils.buildMessage("", new StringBuilder(), "");
                        Preconditions.checkNotNullParameter(buildMessage2, Preconditions.decode(""));
                        try {
                            CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                            long elapsed = System.currentTimeMillis() - session.startTime;
                            CrashlyticsController eventQueue = session.eventQueue;
                            eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, buildMessage2));
                        } catch (Throwable unused14) {
                        }
                        Preconditions.decode("");
                        try {
                            FirebaseCrashlytics.getInstance().report(th2);
                        } catch (Throwable unused15) {
                        }
                    }
                }
            }
        }
    }
}
