/*
 * WorkManager worker that refreshes weather data for a location and returns success only when a
 * complete set of four results was gathered. doWork resets dataFetched and, if WidgetUpdater
 * reports that current-location updates are needed, blocks on refreshWeather. refreshWeather uses
 * the saved location id if one exists. Otherwise locate obtains a position, resolves it to a key
 * through the repository, stores that key and continues with it. requestWeatherData starts four
 * concurrent fetchers on the IO dispatcher, and their shared WeatherResultsCollector sets
 * dataFetched once all four have data.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.ads.DensityUtils;
import app.base.AppPreferences;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlinx.coroutines.BuildersKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlinx.coroutines.Dispatchers;

import errors.ExceptionUtils;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.location.LocationProvider;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;

import app.weather.repository.WeatherApiService;

import app.scheduler.RequestWeatherDataContinuation;
import app.scheduler.WidgetUpdater;

import checks.Preconditions;

import app.weather2.Resource;

public final class WorkDataWork extends BaseWorker {
    public final Context context;
    /**
     * Resolved from the Koin root scope when the worker is constructed; each fetcher reads it
     * through the worker.
     */
    public final WeatherApiService weatherRepository;

    /**
     * Compiled suspend function: state 0 chooses between locate and requestWeatherData, and states
     * 1 and 2 are the resumptions after each.
     */
    public static final Object refreshWeather(WorkDataWork workDataWork, Continuation continuation) {

        RequestWeatherDataContinuation requestWeatherDataContinuation;

        if ((continuation instanceof RequestWeatherDataContinuation)) {
            requestWeatherDataContinuation = (RequestWeatherDataContinuation) continuation;
            // The high bit marks a continuation re-entering its own function, so clearing it
            // resumes the saved state; any other continuation belongs to a caller and gets a new
            // wrapper.
            if ((requestWeatherDataContinuation.label & 0x80000000) != 0) {
                requestWeatherDataContinuation.label -= 0x80000000;
            } else {
                requestWeatherDataContinuation = new RequestWeatherDataContinuation(workDataWork, continuation);
            }
        } else {
            requestWeatherDataContinuation = new RequestWeatherDataContinuation(workDataWork, continuation);
        }
        Object obj = requestWeatherDataContinuation.result;

        Object suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (requestWeatherDataContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    AppPreferences appPreferences = AppPreferences.instance;

                    // A null id and an empty id both lead to the location lookup.
                    String savedLocationId = appPreferences.getSavedLocationId(workDataWork.context);
                    // Without a saved location the current position is looked up first
                    if (savedLocationId == null || savedLocationId.length() == 0) {
                        requestWeatherDataContinuation.label = 1;
                        // Returning the suspension marker passes the suspension up to the caller;
                        // the label records which call to resume from.
                        if (workDataWork.locate(requestWeatherDataContinuation) == suspended6) return suspended6;
                    } else {
                        requestWeatherDataContinuation.label = 2;
                        if (workDataWork.requestWeatherData(savedLocationId, requestWeatherDataContinuation) == suspended6)
                            return suspended6;
                    }
                } catch (Exception exception) {
                    // failures are ignored; the worker result follows dataFetched
                }
                break;
            case 1:
            case 2:
                try {
                    // A failure from locate or requestWeatherData surfaces here on resumption and
                    // is swallowed like one thrown directly.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception exception) {
                    // failures are ignored; the worker result follows dataFetched
                }
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }

        return Unit.INSTANCE;

    }

    public WorkDataWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // Kotlin null checks on both parameters; a null argument throws before any field is set.
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(workerParameters, Preconditions.decode(""));
        this.context = context;
        this.weatherRepository = (WeatherApiService) App.Companion.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
    }

    /**
     * Written by the collector on a background thread and read by doWork once the blocking call
     * returns.
     */
    public boolean dataFetched;

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result.Success success;
        ListenableWorker.Result.Failure failure;

        // Cleared first so this run's result depends only on what this run fetches.
        this.dataFetched = false;
        try {
            Data inputData = getInputData();
            String key = Preconditions.decode("");
            Object obj1 = inputData.getKeyValueMap().get(key);
            if ((obj1 instanceof Boolean)) {
                // the flag is read but its value is not used
                ((Boolean) obj1).booleanValue();
            }

            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;

            Context applicationContext = getApplicationContext();
            Preconditions.checkNotNullExpressionValue(applicationContext, Preconditions.decode(""));
            // When this is false, nothing is fetched and the result is Failure, because
            // dataFetched stays false.
            if (widgetUpdater.needsCurrentLocationUpdates(applicationContext)) {

                {
                    @DebugMetadata(
                            c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork$doWork$1$1",
                            f = "WorkDataWork.kt",
                            l = {41},
                            m = "invokeSuspend"
                    )
                    final class RefreshWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                        // 0 before calling refreshWeather, 1 after it resumes.
                        public int label;

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            Object suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                            switch (this.label) {
                                case 0:
                                    ResultKt.throwOnFailure(obj);

                                    WorkDataWork mWorkDataWork = WorkDataWork.this;
                                    this.label = 1;
                                    if (WorkDataWork.refreshWeather(mWorkDataWork, this) == suspended2) {
                                        return suspended2;
                                    }
                                    break;
                                case 1:
                                    ResultKt.throwOnFailure(obj);
                                    break;
                                default:
                                    throw new IllegalStateException(Preconditions.decode(""));
                            }

                            return Unit.INSTANCE;
                        }

                        public RefreshWorkCoroutine(Continuation<? super RefreshWorkCoroutine> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                            return (Continuation<Unit>) (Continuation) new RefreshWorkCoroutine((Continuation) continuation);
                        }

                        @Override
                        public final Object invoke(Object coroutineScope, Object continuation) {
                            return ((RefreshWorkCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                        }
                    }

                    // Blocks the worker thread until refreshWeather ends. Because withContext
                    // waits for its async children, all four fetchers have finished by then and
                    // dataFetched is settled.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshWorkCoroutine(null));
                }
            }
        } catch (Throwable th) {
            // Reporting path: a log message is submitted to the Crashlytics controller's worker
            // with the time elapsed since session start, and then the throwable is recorded. Each
            // step is wrapped so that reporting errors cannot escape doWork.
            String message = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController controller = session.controller;
                controller.worker.submit(new ReportTask(controller, elapsed, message));
            } catch (Throwable th2) {
            }
            Preconditions.decode("");
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable th2) {
            }
        }


        // Success only if the collector saw all four results. A missing network, location or key,
        // a stopped worker, or any failed request leads to Failure.
        if (this.dataFetched) {
            success = new ListenableWorker.Result.Success();

            Preconditions.decode("");
            return success;
        } else {
            failure = new ListenableWorker.Result.Failure();

            Preconditions.decode("");
            return failure;
        }
    }

    /**
     * Compiled suspend function with five states. State 0 checks the network and requests a
     * location. State 1 receives the location. State 2 receives the repository's answer for the
     * coordinates. States 3 and 4 follow the two requestWeatherData calls.
     */
    public final Object locate(Continuation<? super Unit> continuation) {
        {
            @DebugMetadata(
                    c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork",
                    f = "WorkDataWork.kt",
                    l = {59, 63, 72, 77},
                    m = "locate"
            )

            final class LocateContinuation extends ContinuationImpl {
                // Keeps the worker across suspensions, because locals do not survive them; cases 1
                // and 2 restore it from here.
                public WorkDataWork work;
                public Object result;
                public int label;

                public LocateContinuation(Continuation continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    this.result = obj;
                    // Sets the high bit so that the re-entered locate recognizes this continuation
                    // as its own and resumes it rather than wrapping it.
                    this.label |= 0x80000000;
                    return WorkDataWork.this.locate((Continuation) this);
                }

            }

            WorkDataWork mWorkDataWork;
            LocateContinuation locateContinuation;
            if (continuation instanceof LocateContinuation) {
                locateContinuation = (LocateContinuation) continuation;
                if ((locateContinuation.label & 0x80000000) != 0) {
                    locateContinuation.label -= 0x80000000;
                } else {
                    locateContinuation = new LocateContinuation(continuation);
                }
            } else {
                locateContinuation = new LocateContinuation(continuation);
            }
            // Holds the value delivered by the last resumption, or nothing useful in state 0.
            Object result = locateContinuation.result;
            Object suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // state 2 resumes with the geo position result and skips the location lookup
            geoPositionLoaded:
            {
                switch (locateContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);

                        Boolean available = DensityUtils.isNetworkAvailable(getApplicationContext());
                        Preconditions.checkNotNullExpressionValue(available, Preconditions.decode(""));
                        // Without a network the method returns without fetching, so dataFetched
                        // stays false.
                        if (!available.booleanValue()) {
                            return Unit.INSTANCE;
                        }
                        LocationProvider locationProvider = LocationProvider.instance;
                        locateContinuation.work = this;
                        locateContinuation.label = 1;
                        // Passes true; the result, delivered now or on resumption, is treated
                        // below as a Location that may be null.
                        result = locationProvider.requestLocation(true, locateContinuation);
                        if (result == suspended3) return suspended3;
                        mWorkDataWork = this;
                        break;
                    case 1:
                        mWorkDataWork = locateContinuation.work;
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        mWorkDataWork = locateContinuation.work;
                        ResultKt.throwOnFailure(result);
                        // Leaves the labelled block, skipping the location handling and going
                        // straight to processing the repository result.
                        break geoPositionLoaded;
                    case 3:
                        // States 3 and 4 only rethrow any failure from requestWeatherData and
                        // finish.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    case 4:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(Preconditions.decode(""));
                }
                Location location = (Location) result;
                if (location == null) {
                    // no position available: fall back to the stored location
                    String savedLocationId = AppPreferences.instance.getCustomLocation(mWorkDataWork.context);
                    // The stored value must be non-empty and contain only digits: for example
                    // "12345" is used as a key, while "" or "abc" ends without a fetch.
                    if (TextUtils.isEmpty(savedLocationId) || !TextUtils.isDigitsOnly(savedLocationId)) {
                        return Unit.INSTANCE;
                    }
                    // Cleared because state 4 does not read the worker back.
                    locateContinuation.work = null;
                    locateContinuation.label = 4;
                    if (mWorkDataWork.requestWeatherData(savedLocationId, (Continuation) locateContinuation) == suspended3)
                        return suspended3;
                    return Unit.INSTANCE;
                }
                WeatherApiService repository = mWorkDataWork.weatherRepository;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                locateContinuation.work = mWorkDataWork;
                locateContinuation.label = 2;
                // The call made here is getCurrentConditionsByCoordinates; its data is cast below
                // to GeoPositionModel.
                result = repository.getCurrentConditionsByCoordinates(latitude, longitude, locateContinuation);
                if (result == suspended3)
                    return suspended3;
            }
            Resource resource = (Resource) result;
            if (mWorkDataWork.isSuccess(resource)) {
                GeoPositionModel model = (GeoPositionModel) resource.data;
                // Stores the returned key, or null if the data is null.
                AppPreferences.instance.setCustomLocation(mWorkDataWork.context, model != null ? model.key : null);
                GeoPositionModel position = (GeoPositionModel) resource.data;
                // A null key makes requestWeatherData return at once, so nothing is fetched.
                String locationKey = position != null ? position.key : null;

                locateContinuation.work = null;
                locateContinuation.label = 3;
                if (mWorkDataWork.requestWeatherData(locationKey, (Continuation) locateContinuation) == suspended3) {
                    return suspended3;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns at once for a null key, a stopped worker or no network; otherwise it runs the four
     * fetchers and waits for them.
     */
    public final Object requestWeatherData(String str, Continuation<? super Unit> continuation) {

        if (str == null) {
            return Unit.INSTANCE;
        }
        if (isStopped()) {
            return Unit.INSTANCE;
        }
        Boolean available = DensityUtils.isNetworkAvailable(getApplicationContext());
        Preconditions.checkNotNullExpressionValue(available, Preconditions.decode(""));
        if (!available.booleanValue()) {
            return Unit.INSTANCE;
        }
        @DebugMetadata(
                c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork$requestWeatherData$3",
                f = "WorkDataWork.kt",
                l = {},
                m = "invokeSuspend"
        )
        final class RequestWeatherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            // The str parameter is not stored; invokeSuspend uses the enclosing method's key.
            public RequestWeatherCoroutine(String str, Continuation<? super RequestWeatherCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

                RequestWeatherCoroutine mRequestWeatherCoroutine = new RequestWeatherCoroutine(null, (Continuation) continuation);
                // Keeps the withContext scope so the fetchers are launched as its children.
                mRequestWeatherCoroutine.scope = obj;
                return (Continuation<Unit>) (Continuation) mRequestWeatherCoroutine;
            }

            @Override
            public final Object invoke(Object coroutineScope, Object continuation) {
                return ((RequestWeatherCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            public Object scope;

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);

                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Fresh holders for each request, so results from separate requests never mix.
                Ref.ObjectRef<CurrentConditionsModel> currentConditionsHolder = new Ref.ObjectRef<>();

                Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder = new Ref.ObjectRef<>();

                Ref.ObjectRef<ForecastsDailyModel> forecastsDailyModelValueHolder = new Ref.ObjectRef<>();

                Ref.ObjectRef<GeoPositionModel> geoPositionHolder = new Ref.ObjectRef<>();

                // the collector acts once all four requests have delivered their data
                WeatherResultsCollector weatherResultsCollector = new WeatherResultsCollector(currentConditionsHolder, hourlyForecastsHolder, forecastsDailyModelValueHolder, geoPositionHolder, WorkDataWork.this);
                // The four async calls start concurrently and are not awaited individually. A
                // failure in one cancels the others and surfaces from withContext, where
                // refreshWeather's catch absorbs it.
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentConditionsFetcher(WorkDataWork.this, str, currentConditionsHolder, weatherResultsCollector, null));
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HourlyForecastFetcher(WorkDataWork.this, str, hourlyForecastsHolder, weatherResultsCollector, null));
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyForecastFetcher(WorkDataWork.this, str, forecastsDailyModelValueHolder, weatherResultsCollector, null));
                // The last Deferred becomes the block's value, but requestWeatherData discards it
                // and returns Unit.
                return BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeoPositionFetcher(WorkDataWork.this, str, geoPositionHolder, weatherResultsCollector, null));
            }

        }

        // Runs the block on the IO dispatcher and suspends the caller until the block and all the
        // fetchers it started have completed.
        Object o = BuildersKt.withContext(Dispatchers.getIO(), new RequestWeatherCoroutine(null, null), continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;

    }

}
