/*
 * Fetches four pieces of weather data for one location key in parallel and hands them to the
 * widget worker once all of them have arrived. WidgetCacheRequest moves to the IO dispatcher with
 * withContext and runs FetchAllWeatherScope there. That block creates four empty ObjectRef slots,
 * builds one ApplyWeatherUpdate over them and starts four async fetch coroutines in its scope.
 * Each fetch calls one WeatherApiService method, and when the worker's isSuccess accepts the
 * returned Resource it stores the data in its own slot and invokes the shared ApplyWeatherUpdate.
 * That callback calls WidgetWork.publish only when no slot is null, so a failed fetch leaves the
 * run unpublished.
 */
package app.scheduler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;
import com.jaldafen.channel.forecast.live.weather.w.WidgetWork;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

/**
 * Outer coroutine of requestWeatherCache: a two-argument suspend lambda whose single suspension
 * point is the withContext call, tracked by label.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1", f = "WidgetWork.kt", l = {140}, m = "invokeSuspend")
public final class WidgetCacheRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    // Position in the state machine: 0 before the withContext call, 1 once it has been issued;
    // invokeSuspend rejects any other value.
    public int label;

    public final WidgetWork work;

    // Passed unchanged to every repository call made by the nested fetch coroutines.
    public final String locationKey;

    public WidgetCacheRequest(WidgetWork work, String locationKey, Continuation<? super WidgetCacheRequest> continuation2) {
        super(2, (Continuation) continuation2);
        this.work = work;
        this.locationKey = locationKey;
    }

    // Builds a new instance bound to the given completion and runs it from label 0, so two invoke
    // calls start two independent runs.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WidgetCacheRequest) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is not kept here; FetchAllWeatherScope gets its own scope from
        // withContext through its create.
        return (Continuation<Unit>) (Continuation) new WidgetCacheRequest(work, locationKey, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Example: on the first entry label is 0, so the else branch sets it to 1 and calls
        // withContext; if that returns COROUTINE_SUSPENDED, this method returns it, and when
        // resumed with the block's result the label-1 branch rethrows any failure and returns that
        // result.
        int label2 = this.label;
        if (label2 != 0) {
            if (label2 != 1) {
                // Only labels 0 and 1 exist, so any other value means this object was resumed in a
                // state it never reached.
                throw new IllegalStateException(Preconditions.decode(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The fetches run on the IO dispatcher; withContext completes only after the block and
            // the async children started in its scope have finished.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // A null completion is enough here because withContext supplies the real one when it
            // calls create.
            FetchAllWeatherScope block = new FetchAllWeatherScope(work, locationKey, null);
            // Set before the call so that a later resumption takes the label-1 branch instead of
            // starting the four fetches again.
            this.label = 1;
            result = BuildersKt.withContext(dispatcher, block, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Either the value withContext returned directly or the one delivered on resumption; in
        // both cases it is what the block returned.
        return result;
    }

    // Body run inside withContext; it never suspends by itself and only starts the four fetches as
    // children of the scope it receives.
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1$1", f = "WidgetWork.kt", l = {}, m = "invokeSuspend")
    public static final class FetchAllWeatherScope extends SuspendLambda implements Function2<Object, Object, Object> {

        public final WidgetWork work;

        public final String locationKey;

        // The CoroutineScope handed to create; the four async calls launch their children into it.
        public Object scope;

        // Created with a null completion by WidgetCacheRequest; withContext then builds the
        // running copy through create.
        public FetchAllWeatherScope(WidgetWork work, String locationKey, Continuation<? super FetchAllWeatherScope> continuation2) {
            super(2, (Continuation) continuation2);
            this.work = work;
            this.locationKey = locationKey;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((FetchAllWeatherScope) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            FetchAllWeatherScope instance = new FetchAllWeatherScope(work, locationKey, (Continuation) completion);
            // Keeps the receiver scope so that invokeSuspend can start the fetches as its
            // children.
            instance.scope = obj;
            return (Continuation<Unit>) (Continuation) instance;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            // Fresh slots on each run, all null at first; each one is written only by its own
            // fetch coroutine after a successful response.
            ObjectRef<CurrentConditionsModel> currentConditions = new ObjectRef<>();
            ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts = new ObjectRef<>();
            ObjectRef<ForecastsDailyModel> dailyForecast = new ObjectRef<>();
            ObjectRef<GeoPositionModel> geoPosition = new ObjectRef<>();
            // A single callback shared by all four fetches, so whichever fetch fills the last
            // empty slot is the one whose call reaches publish.
            ApplyWeatherUpdate applyUpdate = new ApplyWeatherUpdate(currentConditions, hourlyForecasts, dailyForecast, geoPosition, work);
            // Started with the default context and start mode, so each fetch begins once the
            // dispatcher schedules it and none waits for another.
            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCurrentConditions(work, locationKey, currentConditions, applyUpdate, null));
            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchHourlyForecast(work, locationKey, hourlyForecasts, applyUpdate, null));
            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDailyForecast(work, locationKey, dailyForecast, applyUpdate, null));
            // The Deferred of this last fetch becomes the block's result and therefore the value
            // withContext returns; the scope still waits for all four children.
            return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchGeoPosition(work, locationKey, geoPosition, applyUpdate, null));
        }

        // Zero-argument callback that reads the four shared slots and forwards their values to
        // WidgetWork.publish.
        public static final class ApplyWeatherUpdate extends Lambda implements Function0 {

            public final ObjectRef<CurrentConditionsModel> currentConditions;

            public final ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts;

            public final ObjectRef<ForecastsDailyModel> dailyForecast;

            public final ObjectRef<GeoPositionModel> geoPosition;

            public final WidgetWork work;

            public ApplyWeatherUpdate(ObjectRef<CurrentConditionsModel> currentConditions, ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts, ObjectRef<ForecastsDailyModel> dailyForecast, ObjectRef<GeoPositionModel> geoPosition, WidgetWork work) {
                super(0);
                this.currentConditions = currentConditions;
                this.hourlyForecasts = hourlyForecasts;
                this.dailyForecast = dailyForecast;
                this.geoPosition = geoPosition;
                this.work = work;
            }

            // Publishes only once all four results have arrived.
            @Override
            public final Object invoke() {
                Object currentValue;
                CurrentConditionsModel currentConditionsModel;
                currentValue = this.currentConditions.element;
                // Example: if the daily fetch failed, dailyForecast.element stays null, so every
                // call returns here and publish is not reached on this run.
                if (currentValue == null || this.hourlyForecasts.element == null || this.dailyForecast.element == null || this.geoPosition.element == null) {
                    return Unit.INSTANCE;
                }
                WidgetWork widgetWork = this.work;
                currentConditionsModel = (CurrentConditionsModel) currentValue;
                Object value = this.hourlyForecasts.element;
                // The guard above has already found this value non-null; the check comes before
                // the cast to the list type.
                Preconditions.checkNotNull(value);
                List hourly = (List) value;
                Object value2 = this.dailyForecast.element;
                Preconditions.checkNotNull(value2);
                ForecastsDailyModel daily = (ForecastsDailyModel) value2;
                Object value3 = this.geoPosition.element;
                Preconditions.checkNotNull(value3);
                // Passes the four models to the worker together with false as the final argument.
                WidgetWork.publish(widgetWork, currentConditionsModel, hourly, daily, (GeoPositionModel) value3, false);
                return Unit.INSTANCE;
            }
        }

        // Fetch coroutine that fills the currentConditions slot from the repository's
        // getHourlyForecast call, made with the location key and two true flags.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1$1$1", f = "WidgetWork.kt", l = {163}, m = "invokeSuspend")
        public static final class FetchCurrentConditions extends SuspendLambda implements Function2<Object, Object, Object> {

            public final ObjectRef<CurrentConditionsModel> currentConditions;

            public final Function0<Unit> applyUpdate;

            public final WidgetWork work;

            public final String locationKey;

            // 0 before the repository call, 1 after it has been issued and this object is waiting
            // to be resumed.
            public int label;

            @Override
            public final Object invoke(Object coroutineScope, Object continuation2) {
                return ((FetchCurrentConditions) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            // The slot and callback are the same objects held by FetchAllWeatherScope, so writes
            // here are seen by ApplyWeatherUpdate.
            public FetchCurrentConditions(WidgetWork work, String locationKey, ObjectRef<CurrentConditionsModel> currentConditions, Function0<Unit> applyUpdate, Continuation<? super FetchCurrentConditions> continuation2) {
                super(2, (Continuation) continuation2);
                this.work = work;
                this.locationKey = locationKey;
                this.currentConditions = currentConditions;
                this.applyUpdate = applyUpdate;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchCurrentConditions(work, locationKey, currentConditions, applyUpdate, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Example: the first entry has label 0, sets it to 1 and calls the repository; a
                // COROUTINE_SUSPENDED return is passed up, and the later resumption with the
                // Resource takes the label-1 branch and falls through to the success check.
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The repository is read from the worker on each run rather than held by this
                    // coroutine.
                    WeatherApiService weatherRepository = this.work.weatherRepository;
                    String locationKey = this.locationKey;
                    // Set before the suspending call so that resumption skips straight to handling
                    // the response.
                    this.label = 1;
                    result = weatherRepository.getHourlyForecast(locationKey, true, true, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                BaseWorker baseWorker = this.work;
                ObjectRef<CurrentConditionsModel> currentConditions = this.currentConditions;
                Function0<Unit> applyUpdate = this.applyUpdate;
                // The repository result is treated as a Resource whose data field is what gets
                // stored.
                Resource resource = (Resource) result;
                // When isSuccess rejects the resource, the slot stays null and the callback is not
                // called, so this run cannot publish.
                if (baseWorker.isSuccess(resource)) {
                    currentConditions.element = (CurrentConditionsModel) resource.data;
                    // Called after the store so that the callback already sees this slot filled.
                    applyUpdate.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        // Fetch coroutine for the hourly slot; it calls getHourlyForecastByCount with 24 as its
        // count, the location key and two true flags.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1$1$2", f = "WidgetWork.kt", l = {177}, m = "invokeSuspend")
        public static final class FetchHourlyForecast extends SuspendLambda implements Function2<Object, Object, Object> {

            public final ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts;

            public final Function0<Unit> applyUpdate;

            public final WidgetWork work;

            public final String locationKey;

            public int label;

            @Override
            public final Object invoke(Object coroutineScope, Object continuation2) {
                return ((FetchHourlyForecast) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            public FetchHourlyForecast(WidgetWork work, String locationKey, ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts, Function0<Unit> applyUpdate, Continuation<? super FetchHourlyForecast> continuation2) {
                super(2, (Continuation) continuation2);
                this.work = work;
                this.locationKey = locationKey;
                this.hourlyForecasts = hourlyForecasts;
                this.applyUpdate = applyUpdate;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchHourlyForecast(work, locationKey, hourlyForecasts, applyUpdate, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // Label 1 means resumed after the repository call; the result then holds the
                // Resource or a failure, which throwOnFailure rethrows.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    WeatherApiService weatherRepository = this.work.weatherRepository;
                    String locationKey = this.locationKey;
                    this.label = 1;
                    // A COROUTINE_SUSPENDED return means the response is not ready; this method
                    // passes it up and is re-entered later with the Resource.
                    result = weatherRepository.getHourlyForecastByCount(24, locationKey, true, true, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                BaseWorker baseWorker = this.work;
                ObjectRef<List<ForecastsHourlyModel>> hourlyForecasts = this.hourlyForecasts;
                Function0<Unit> applyUpdate = this.applyUpdate;
                Resource resource = (Resource) result;
                // Only an accepted resource fills the hourly slot; otherwise the slot keeps its
                // null and the callback is skipped.
                if (baseWorker.isSuccess(resource)) {
                    hourlyForecasts.element = (List) resource.data;
                    applyUpdate.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        // Fetch coroutine for the daily slot; it calls getDailyForecast with 10 as its first
        // argument, the location key and two true flags.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1$1$3", f = "WidgetWork.kt", l = {192}, m = "invokeSuspend")
        public static final class FetchDailyForecast extends SuspendLambda implements Function2<Object, Object, Object> {

            public final ObjectRef<ForecastsDailyModel> dailyForecast;

            public final Function0<Unit> applyUpdate;

            public final WidgetWork work;

            public final String locationKey;

            public int label;

            @Override
            public final Object invoke(Object coroutineScope, Object continuation2) {
                return ((FetchDailyForecast) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            // Stores the captured worker, key, slot and callback; create copies exactly these four
            // into each running instance.
            public FetchDailyForecast(WidgetWork work, String locationKey, ObjectRef<ForecastsDailyModel> dailyForecast, Function0<Unit> applyUpdate, Continuation<? super FetchDailyForecast> continuation2) {
                super(2, (Continuation) continuation2);
                this.work = work;
                this.locationKey = locationKey;
                this.dailyForecast = dailyForecast;
                this.applyUpdate = applyUpdate;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchDailyForecast(work, locationKey, dailyForecast, applyUpdate, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    WeatherApiService weatherRepository = this.work.weatherRepository;
                    String locationKey = this.locationKey;
                    // Set first, so the call below runs at most once per instance even if this
                    // object is resumed.
                    this.label = 1;
                    result = weatherRepository.getDailyForecast(10, locationKey, true, true, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                BaseWorker baseWorker = this.work;
                ObjectRef<ForecastsDailyModel> dailyForecast = this.dailyForecast;
                Function0<Unit> applyUpdate = this.applyUpdate;
                Resource resource = (Resource) result;
                if (baseWorker.isSuccess(resource)) {
                    // The stored value becomes visible to ApplyWeatherUpdate through the shared
                    // slot before the callback runs.
                    dailyForecast.element = (ForecastsDailyModel) resource.data;
                    applyUpdate.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        // Fetch coroutine that fills the geoPosition slot from the repository's fetchAlerts call,
        // made with the location key and one true flag.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.WidgetWork$requestWeatherCache$1$1$4", f = "WidgetWork.kt", l = {207}, m = "invokeSuspend")
        public static final class FetchGeoPosition extends SuspendLambda implements Function2<Object, Object, Object> {

            public final ObjectRef<GeoPositionModel> geoPosition;

            public final Function0<Unit> applyUpdate;

            public final WidgetWork work;

            public final String locationKey;

            public int label;

            @Override
            public final Object invoke(Object coroutineScope, Object continuation2) {
                return ((FetchGeoPosition) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            }

            public FetchGeoPosition(WidgetWork work, String locationKey, ObjectRef<GeoPositionModel> geoPosition, Function0<Unit> applyUpdate, Continuation<? super FetchGeoPosition> continuation2) {
                super(2, (Continuation) continuation2);
                this.work = work;
                this.locationKey = locationKey;
                this.geoPosition = geoPosition;
                this.applyUpdate = applyUpdate;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchGeoPosition(work, locationKey, geoPosition, applyUpdate, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        // Same guard as the other fetches: only labels 0 and 1 are valid states.
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    WeatherApiService weatherRepository = this.work.weatherRepository;
                    String locationKey = this.locationKey;
                    this.label = 1;
                    // Suspends until the repository delivers its Resource, then resumes through
                    // the label-1 branch above.
                    result = weatherRepository.fetchAlerts(locationKey, true, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                BaseWorker baseWorker = this.work;
                ObjectRef<GeoPositionModel> geoPosition = this.geoPosition;
                Function0<Unit> applyUpdate = this.applyUpdate;
                Resource resource = (Resource) result;
                // On success this slot is filled and the shared callback runs; if the other three
                // slots are already set, that call publishes.
                if (baseWorker.isSuccess(resource)) {
                    geoPosition.element = (GeoPositionModel) resource.data;
                    applyUpdate.invoke();
                }
                // Unit is returned whether or not the fetch succeeded, so a failed fetch does not
                // fail the surrounding scope.
                return Unit.INSTANCE;
            }
        }
    }
}
