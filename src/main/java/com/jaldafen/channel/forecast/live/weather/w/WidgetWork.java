/*
 * Runs a background WorkManager job that refreshes weather widgets. refreshWidgets reads the
 * widget ids and a request mode from the input data, looks up the location key of the first id,
 * and then runs a WidgetCacheRequest, a data request, or both. A data request either resolves a
 * key from the device location in RequestDataCoroutine or goes straight to requestWeatherData,
 * which blocks while WeatherFetchCoroutine's four fetches run on the IO dispatcher. Their results
 * meet in ResultsJoinCallback, which calls publish to launch UpdateWeatherDataTask on the main
 * dispatcher without waiting for it.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.ads.DensityUtils;

import logging.AppLog;

import app.weather.repository.WeatherApiService;

import kotlin.jvm.internal.Reflection;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import app.location.LocationProvider;

import app.scheduler.UpdateWeatherDataTask;
import app.scheduler.WidgetCacheRequest;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import app.base.AppPreferences;

import kotlin.Unit;


import app.weather2.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

public final class WidgetWork extends BaseWorker {

    /**
     * Input-data keys for the widget id array and the request mode, read by refreshWidgets.
     */
    public static final String KEY_DATA_IDS = Preconditions.j("");
    public static final String KEY_REQUEST_MODE = Preconditions.j("");

    /**
     * Resolves WeatherApiService from the application's Koin root scope once per worker; the fetch
     * coroutines read it through the public weatherRepository field.
     */
    public WidgetWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Preconditions.f(appContext, Preconditions.j(""));
        Preconditions.f(workerParams, Preconditions.j(""));
        this.appContext = appContext;
        weatherRepository = (WeatherApiService) App.Companion.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // The Success, Retry or Failure result comes from refreshWidgets; an InterruptedException
        // leaves doWork unchecked and unwrapped through sneakyThrow.
        try {
            return refreshWidgets();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /** doWork's body: Kotlin's runBlocking may throw InterruptedException, which doWork passes on unchecked. */
    public final ListenableWorker.Result refreshWidgets() throws InterruptedException {
        Data inputData = getInputData();
        // Only a boxed Integer[] is accepted; any other type leaves ids null, and the job fails
        // without retry. A null element would throw NullPointerException while unboxing.
        Object value = inputData.getKeyValueMap().get(KEY_DATA_IDS);
        int[] ids = null;
        if (value instanceof Integer[]) {
            Integer[] boxedIds = (Integer[]) value;
            ids = new int[boxedIds.length];
            for (int i = 0; i < boxedIds.length; i++) {
                ids[i] = boxedIds[i];
            }
        }
        if (ids == null) {
            Preconditions.j("");
            return new ListenableWorker.Result.Failure();
        }
        locationIds = ids;

        // Only the first id picks the location key: for ids {5, 9} the key comes from widget 5,
        // and an empty array gives a null key.
        Number firstId = ArraysKt.firstOrNull(ids);
        String locationKey = firstId != null ? AppPreferences.instance
                .getWidgetLocationKey(appContext, firstId.intValue()) : null;

        inputData = getInputData();
        value = inputData.getKeyValueMap().get(KEY_REQUEST_MODE);
        // A missing or non-Integer mode falls back to 0, which is MODE_LOCATION.
        int requestMode = 0;
        if (value instanceof Integer) {
            requestMode = (Integer)value;
        }

        // Starts as true, so a null location key or an unknown mode such as 7 skips all requests
        // and still returns Success.
        boolean result = true;
        if (locationKey != null) {
            switch (requestMode) {
                case MODE_LOCATION: result = requestLocationWeather(locationKey); break;
                case MODE_DATA: result = requestData(locationKey); break;
                // Both steps run in order, but only the result of requestData decides between
                // Success and Retry.
                case MODE_LOCATION_DATA: {
                    requestLocationWeather(locationKey);
                    result = requestData(locationKey);
                } break;
                case MODE_DATA_DELAYED: result = requestData(locationKey); break;
                default: break;
            }
        }

        ListenableWorker.Result a;
        String message;
        // A false request result returns Retry, so WorkManager runs the job again later; Failure
        // is returned only when the id array is missing.
        if (result) {
            a = new ListenableWorker.Result.Success();
            message = "";
        } else {
            a = new ListenableWorker.Result.Retry();
            message = "";
        }
        Preconditions.j(message);
        return a;
    }

    public final boolean requestLocationWeather(String locationKey) throws InterruptedException {
        // When Preconditions.a returns true for the key, the saved current-location key replaces
        // it; if none is saved, nothing runs and the method returns false.
        if (Preconditions.a(locationKey, Preconditions.j(""))) {
            String customLocation = AppPreferences.instance
                    .getCurrentLocationKey(appContext);
            if (customLocation != null) {
                // runBlocking holds the worker thread until WidgetCacheRequest completes, and true
                // is then returned whatever that request found.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetCacheRequest(this, customLocation, null));
                return true;
            }
            return false;
        }
        else {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetCacheRequest(this, locationKey, null));
            return true;
        }
    }

    public final boolean requestData(String locationKey) throws InterruptedException {

        // Uses the same Preconditions.a test as requestLocationWeather. When it passes, the key is
        // resolved from the device location, and only with a network connection; otherwise the
        // given key goes straight to requestWeatherData.
        if (Preconditions.a(locationKey, Preconditions.j(""))) {
            Boolean isConnected = DensityUtils.isNetworkConnected(getApplicationContext());
            Preconditions.e(isConnected, Preconditions.j(""));
            if (isConnected) {
                return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RequestDataCoroutine(null));
            }
            return false;
        }
        return requestWeatherData(locationKey);
    }

    /**
     * Resolves a location key from the device position and then requests its weather. State 0 asks
     * LocationProvider for a location, and state 1 resumes with it. With no location, a saved
     * current-location key that is non-empty and not all digits is used instead, or false is
     * returned. With a location, state 2 awaits getCurrentConditionsByCoordinates, saves the
     * returned key as the current location and passes it to requestWeatherData.
     */
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestData$1", f = "WidgetWork.kt", l = {82,
            86}, m = "invokeSuspend")
    private final class RequestDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;

        RequestDataCoroutine(Continuation<? super RequestDataCoroutine> continuation) {
            super(2, (Continuation)continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>)(Continuation)new RequestDataCoroutine((Continuation)continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((RequestDataCoroutine)(Object)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The labeled block lets case 2 skip the location handling with break fetch and go
            // straight to the coordinate lookup's result below.
            fetch: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        LocationProvider provider = LocationProvider.instance;
                        this.label = 1;
                        $result = provider.requestLocation(true, this);
                        if ($result == coroutine_SUSPENDED) return coroutine_SUSPENDED;
                        break;
                    case 1:
                        ResultKt.throwOnFailure($result);
                        break;
                    case 2:
                        ResultKt.throwOnFailure($result);
                        break fetch;
                    default:
                        throw new IllegalStateException(Preconditions.j(""));
                }
                Location location = (Location)$result;
                if (location == null) {
                    String savedKey = AppPreferences.instance.getCurrentLocationKey(WidgetWork.this.appContext);
                    // A key that is empty or made only of digits is not reused; for "12345" the
                    // coroutine returns false.
                    if (!TextUtils.isEmpty(savedKey) && !TextUtils.isDigitsOnly(savedKey)) {
                        return WidgetWork.this.requestWeatherData(savedKey);
                    }
                    return Boolean.FALSE;
                }
                WeatherApiService repository = WidgetWork.this.weatherRepository;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                this.label = 2;
                $result = repository.getCurrentConditionsByCoordinates(latitude, longitude, this);
                if ($result == coroutine_SUSPENDED) return coroutine_SUSPENDED;
            }
            Resource resource = (Resource)$result;
            // A failed lookup returns false without touching the saved key.
            if (!WidgetWork.this.isSuccess(resource)) return Boolean.FALSE;
            GeoPositionModel position = (GeoPositionModel)resource.data;
            // The key is saved before the weather request, so it stays stored even if
            // requestWeatherData then returns false; null data saves null.
            AppPreferences.instance.setCurrentLocationKey(WidgetWork.this.appContext, position != null ? position.key : null);
            GeoPositionModel located = (GeoPositionModel)resource.data;
            return WidgetWork.this.requestWeatherData(located != null ? located.key : null);
        }
    }

    /**
     * Returns false for a null key, a stopped worker or no network. Otherwise it blocks until
     * RequestWeatherDataCoroutine and the four fetches under it finish, and returns true whether
     * or not any fetch succeeded.
     */
    public final boolean requestWeatherData(String locationKey) {
        try {
            if (locationKey == null) {
                return false;
            } else if (isStopped()) {
                return false;
            } else {
                Boolean isConnected = DensityUtils.isNetworkConnected(getApplicationContext());
                Preconditions.e(isConnected, Preconditions.j(""));
                if (isConnected) {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RequestWeatherDataCoroutine(locationKey, null));
                    return true;
                }
                String msg = "";
                String cause = "";
                AppLog.log(msg, cause, "");
                return false;
            }
        } catch (Throwable throwable) {
            // Any throwable, including a fetch exception that runBlocking rethrows, leaves here
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception from the blocking call without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Moves the four-request fetch onto the IO dispatcher. State 0 runs WeatherFetchCoroutine
     * through withContext, which suspends until that block and the async jobs it starts have
     * finished, and state 1 resumes with the block's result. That result, the Deferred of the last
     * fetch, is returned as is.
     */
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherData$1", f = "WidgetWork.kt", l = 236, m = "invokeSuspend")
    private final class RequestWeatherDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;
        private final String locationKey;

        RequestWeatherDataCoroutine(String locationKey, Continuation<? super RequestWeatherDataCoroutine> continuation) {
            super(2, (Continuation)continuation);
            this.locationKey = locationKey;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>)(Continuation)new RequestWeatherDataCoroutine(locationKey, (Continuation)continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((RequestWeatherDataCoroutine)(Object)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    WeatherFetchCoroutine fetch = new WeatherFetchCoroutine(WidgetWork.this, locationKey, null);
                    this.label = 1;
                    $result = BuildersKt.withContext(dispatcher, fetch, this);
                    if ($result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(Preconditions.j(""));
            }
            return $result;
        }
    }

    /**
     * Hands a complete set of results to UpdateWeatherDataTask, or only logs when the worker has
     * been stopped. The task is launched in GlobalScope on the main dispatcher and is not awaited,
     * so it is not tied to the worker or to the runBlocking call that led here.
     */
    public static final void publish(WidgetWork widgetWork, CurrentConditionsModel currentConditions, List hourly, ForecastsDailyModel ForecastsDailyModel, GeoPositionModel geoPosition, boolean defaultTimeZone) {
        if (widgetWork.isStopped()) {
            String msg = "";
            String cause = "";
            AppLog.log(msg, cause, "");
        } else {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();

            BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new UpdateWeatherDataTask(widgetWork, defaultTimeZone, currentConditions, hourly, ForecastsDailyModel, geoPosition, null));
        }
    }

    /**
     * Widget ids of the current run, set by refreshWidgets before any request starts.
     */
    public int[] locationIds;
    public final Context appContext;

    public WeatherApiService weatherRepository;

    /**
     * Request modes read from KEY_REQUEST_MODE; refreshWidgets handles MODE_DATA_DELAYED the same
     * way as MODE_DATA.
     */
    public static final int MODE_LOCATION = 0;
    public static final int MODE_DATA = 1;
    public static final int MODE_LOCATION_DATA = 2;
    public static final int MODE_DATA_DELAYED = 3;
}
