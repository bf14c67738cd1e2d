/*
 * Background WorkManager job that works out a location key, fetches two results for it in parallel
 * and posts a notification when the first alert's id differs from the one stored last time. doWork
 * runs requestAlert synchronously. requestAlert tries the saved location id, then a lookup from
 * the device position, then the custom location. It hands the key to the coroutine chain in the
 * sibling files, which calls showAlertNotification once both results are present. The worker
 * instance carries the weather service and context into those coroutines. Any failure is sent to
 * Crashlytics and the job still reports success.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import androidx.core.app.NotificationManagerCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import kotlin.collections.CollectionsKt;
import errors.ExceptionUtils;

import kotlin.jvm.functions.Function2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;

import androidx.arch.cx.weather.data.model.alert.AlertModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.RegionCountryModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import androidx.core.app.NotificationCompat.Builder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

import app.weather.repository.WeatherApiService;
import app.location.LocationProvider;
import app.base.AppPreferences;
import storage.PreferenceStore;
import storage.MmkvStore;
import app.weather2.Resource;

public final class AlertWork extends BaseWorker {

    /**
     * Used as both the id and the name when the channel is created, and as the channel id of every
     * notification built here; on API 26 and above a notification is shown only if its channel id
     * matches a created channel.
     */
    public static final String CHANNEL_ID = Preconditions.j("");

    /**
     * Resolved from the Koin container when the worker is built; the fetch coroutines read it
     * through the worker instance, so one service instance serves the whole run.
     */
    public final WeatherApiService weatherRepository;

    public final Context context;

    public AlertWork(Context context, WorkerParameters params) {
        super(context, params);
        Preconditions.f(context, Preconditions.j(""));
        Preconditions.f(params, Preconditions.j(""));
        this.context = context;
        // The service is looked up by its Kotlin class with no qualifier and no parameters.
        this.weatherRepository = (WeatherApiService) App.Companion.getKoin()
                .get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
    }


    /**
     * Blocks the worker thread until the whole lookup, including both parallel fetches, has
     * finished, because requestAlert uses runBlocking. Every Throwable is caught and the method
     * always returns success, so WorkManager never retries a failed run.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        try {
            requestAlert();
        } catch (Throwable t) {
            String stackTrace = ExceptionUtils.getStackTrace("", new StringBuilder(), "");
            Preconditions.f(stackTrace, Preconditions.j(""));

            try {
                // Writes a log message straight through the Crashlytics core controller, queued on
                // its background worker; any error here is swallowed so that the exception record
                // below still runs.
                CrashlyticsCore appSession = FirebaseCrashlytics.getInstance().core;

                Objects.requireNonNull(appSession);

                // Milliseconds since the Crashlytics core's start time, passed to the report task
                // together with the message.
                long elapsed = System.currentTimeMillis() - appSession.startTime;
                CrashlyticsController eventQueue = appSession.controller;
                eventQueue.backgroundWorker.submit(new ReportTask(eventQueue, elapsed, stackTrace));
            } catch (Throwable th2) {
                // crash reporting is best effort
            }
            Preconditions.j("");
            try {
                // The caught Throwable is recorded as a non-fatal exception, separately from the
                // message above, and is again guarded so that a reporting failure never escapes
                // doWork.
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Throwable th3) {
                // crash reporting is best effort
            }
        }
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        Preconditions.j("");
        return success;

    }

    /**
     * Resolves a location key in a fixed order and stops at the first non-null one: the saved
     * location id, then a key looked up from the device's current position, then the custom
     * location. If all three are null, nothing is fetched and no notification is shown. Both
     * coroutine bodies run under runBlocking, so this method returns only after they finish.
     */
    public final void requestAlert() throws InterruptedException {
        // A mutable holder is used because the location coroutine, a separate object, writes the
        // key back into it.
        final ObjectRef<String> holder = new ObjectRef<>();

        if ((holder.element = AppPreferences.INSTANCE.getSavedLocationId(context)) == null) {
            try {
                // Any exception from the device-location lookup is swallowed so the
                // custom-location fallback still runs; an InterruptedException from the blocking
                // call also lands in this catch.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AlertWorkLocation(holder, null));
            } catch (Exception e) {
                // fall back to the custom location below
            }
        }

        if (holder.element == null) {
            holder.element = AppPreferences.INSTANCE.getCustomLocation(context);
        }

        String value = holder.element;
        if (value != null) {

            // The result is the Deferred of the alert fetch, passed back up through the collector;
            // it needs no await here because withContext in the collector already waits for both
            // child fetches before returning.
            Deferred ignored = (Deferred) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AlertWorkCollector(value, null));

        }
    }

    /**
     * Posts a notification for the first alert in the list only when that alert's id differs from
     * the id stored by the last post. If the stored id is 42, a first alert of 42 posts nothing,
     * while 43 stores 43 and posts. When nothing is stored, the default of -1 lets any other id
     * through. An empty list or a null first element returns without touching the store.
     */
    public static final void showAlertNotification(AlertWork work, GeoPositionModel geoModel, List alerts) {
        AlertModel m;
        String str;
        Objects.requireNonNull(work);
        if ((alerts.isEmpty() ? 1 : 0) == 0) {
            m = (AlertModel) CollectionsKt.firstOrNull(alerts);
            if (m != null) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                Context context = work.context;
                Objects.requireNonNull(appPreferences);
                Preconditions.f(context, Preconditions.j(""));
                appPreferences.ensureMigrated(context);
                appPreferences.ensureMigrated(null);
                MmkvStore preferences = PreferenceStore.store;
                String key = AppPreferences.keyLegacyFlag;
                int lastAlertId = preferences.getInt(key, -1);
                int alertId = m.alertId;

                // only notify once per alert
                if (lastAlertId != alertId) {
                    Context context2 = work.context;
                    Preconditions.f(context2, Preconditions.j(""));
                    appPreferences.ensureMigrated(context2);
                    appPreferences.ensureMigrated(null);
                    // The new id is stored before the notification is built, so if building or
                    // posting fails the alert still counts as shown and a later run will not post
                    // it.
                    preferences.putInt(key, alertId);

                    // Notification channels exist only from API 26; creating a channel again with
                    // an existing id does not fail, so this runs on every post.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                        channel.enableLights(false);
                        channel.setLightColor(Color.GREEN);
                        channel.setShowBadge(false);
                        channel.setSound(null, null);
                        channel.setVibrationPattern(null);
                        channel.enableVibration(false);
                        channel.enableLights(false);
                        // Together these settings turn off lights, badge, sound and vibration and
                        // keep the notification off the lock screen.
                        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                        App.KoinHolder companion = App.Companion;
                        Context appContext = App.instance;
                        Preconditions.c(appContext);
                        // The notification manager comes from the application instance rather than
                        // from the worker's context.
                        Object systemService = appContext.getSystemService(NotificationManager.class);
                        Preconditions.d(systemService, Preconditions.j(""));
                        ((NotificationManager) systemService).createNotificationChannel(channel);
                    }
                    // setNotificationSilent and setOnlyAlertOnce keep the post quiet even if the
                    // channel would allow sound; auto-cancel removes the notification when it is
                    // tapped.
                    Builder mBuilder = new Builder(work.context, CHANNEL_ID);
                    mBuilder.setBadgeIconType(1);
                    mBuilder.setOnlyAlertOnce(true);
                    mBuilder.setNotificationSilent();
                    mBuilder.setBadgeIconType(1);
                    mBuilder.setNumber(1);
                    mBuilder.setAutoCancel(true);

                    // Ticker and title both show the alert's localized description.
                    mBuilder.setTicker(m.description.localized);
                    mBuilder.setContentTitle(m.description.localized);
                    mBuilder.setPriority(2);

                    mBuilder.setSmallIcon(com.jaldafen.channel.forecast.live.weather.R.mipmap.d_);
                    // Content text is the location's display name, a fixed separator and the
                    // country's localized name; if the country or its name is missing, only the
                    // name and separator remain.
                    final StringBuilder sb = new StringBuilder().append(geoModel.getDisplayName()).append(Preconditions.j(""));
                    RegionCountryModel country = geoModel.country;
                    if (country == null || (str = country.localizedName) == null) {
                        str = "";
                    }
                    mBuilder.setContentText(sb.append(str).toString());
                    MainActivity.IntentFactory intentFactory = MainActivity.Companion;
                    Context applicationContext = work.getApplicationContext();
                    Preconditions.e(applicationContext, Preconditions.j(""));
                    // Tapping opens MainActivity through a pending intent built by its companion
                    // from the application context.
                    mBuilder.setContentIntent(intentFactory.createPendingIntent(applicationContext, Preconditions.j("")));

                    // Because the notification id is always 51, each new alert notification
                    // replaces the previous one instead of stacking.
                    NotificationManagerCompat.from(work.context).notify(51, mBuilder.build());
                }
            }
        }
    }

    /**
     * Coroutine body for the device-location fallback, written as a state machine keyed on label.
     * At 0 it starts the location request, at 1 it resumes with the Location, and at 2 it resumes
     * with the coordinate lookup result. A suspending call returns COROUTINE_SUSPENDED to pause,
     * and the method is later re-entered with the result. When a call returns at once, the code
     * falls through to the same handling.
     */
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$1", f = "AlertWork.kt", l = {50, 54}, m = "invokeSuspend")
    final class AlertWorkLocation extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        // Shared with requestAlert: the key is written here and read there after runBlocking
        // returns.
        private final ObjectRef<String> holder;

        AlertWorkLocation(ObjectRef<String> holder, Continuation<? super AlertWorkLocation> continuation) {
            super(2, (Continuation) continuation);
            this.holder = holder;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new AlertWorkLocation(holder, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            // create makes a fresh copy bound to the completion, and that copy's state machine
            // starts at label 0.
            return ((AlertWorkLocation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object locationResult;
            CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Reached when the coordinate lookup suspended; it repeats the handling of the
            // fall-through path at the end of the method.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        Resource resource = (Resource) obj;
                        if (AlertWork.this.isSuccess(resource)) {
                            ObjectRef<String> valueHolder = holder;
                            GeoPositionModel geoPositionModel = (GeoPositionModel) resource.data;
                            valueHolder.element = geoPositionModel != null ? geoPositionModel.key : null;
                        }
                        return Unit.INSTANCE;
                    }
                    // Any other label means the state machine was resumed in a state it never
                    // sets.
                    throw new IllegalStateException(Preconditions.j(""));
                }
                ResultKt.throwOnFailure(obj);
                locationResult = obj;

            } else {
                ResultKt.throwOnFailure(obj);
                LocationProvider locationProvider = LocationProvider.INSTANCE;
                // The label is set before the call, so a resume after suspension lands in the
                // branch for step 1.
                this.label = 1;
                locationResult = locationProvider.requestLocation(true, this);
                if (locationResult == obj2) {
                    return obj2;
                }
            }
            Location location = (Location) locationResult;
            // With no location the body ends and leaves the key null, so requestAlert moves on to
            // the custom location.
            if (location == null) {
                return Unit.INSTANCE;
            }

            WeatherApiService weatherSrv = weatherRepository;
            double lat = location.getLatitude();

            double lon = location.getLongitude();
            this.label = 2;
            locationResult = weatherSrv.getCurrentConditionsByCoordinates(lat, lon, this);
            if (locationResult == obj2) {
                return obj2;
            }
            Resource resource2 = (Resource) locationResult;
            // Only a successful resource updates the key; a successful resource whose data is null
            // sets the key to null.
            if (AlertWork.this.isSuccess(resource2)) {
                ObjectRef<String> valueHolder2 = holder;
                GeoPositionModel geoPositionModel2 = (GeoPositionModel) resource2.data;
                valueHolder2.element = geoPositionModel2 != null ? geoPositionModel2.key : null;
            }
            return Unit.INSTANCE;
        }


    }

    /**
     * Coroutine body that runs the two fetches on the IO dispatcher and returns their result;
     * withContext returns only after the coroutines started inside it have completed, so
     * runBlocking in requestAlert waits for both fetches.
     */
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.AlertWork$requestAlert$2$1", f = "AlertWork.kt", l = 75, m = "invokeSuspend")
    final class AlertWorkCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        private final String locationKey;

        AlertWorkCollector(String str, Continuation<? super AlertWorkCollector> continuation) {
            super(2, (Continuation) continuation);
            this.locationKey = str;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new AlertWorkCollector(locationKey, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((AlertWorkCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    AlertWorkCoroutine coroutine = new AlertWorkCoroutine(AlertWork.this, locationKey, null);
                    // The label goes to 1 before withContext, so a resume after suspension returns
                    // the value through case 1.
                    this.label = 1;
                    obj = BuildersKt.withContext(ioDispatcher, coroutine, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return obj;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    return obj;
                default:
                    throw new IllegalStateException(Preconditions.j(""));
            }
        }
    }
}
