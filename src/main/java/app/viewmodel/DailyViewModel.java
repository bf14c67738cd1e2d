/*
 * Loads the daily forecast for a chosen day and exposes the outcome through LiveData. loadData
 * sets loadState to 1 and passes two coroutine bodies to launch. LoadDailyDataCoroutine requests
 * the forecast from WeatherApiService using the state field of location, then either publishes the
 * data and sets loadState to 2, or sets 3 when the Resource is not a success.
 * LoadDailyErrorCoroutine sets 4 and prints the throwable it receives. location must be assigned
 * before the data body runs, or that body throws.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Daily forecast view model 逐日天气
 */
public final class DailyViewModel extends BaseViewModel {
    /**
     * Read when the data coroutine runs, not when loadData is called. It must be non-null by then.
     */
    public LocationObject location;
    public final WeatherApiService repository;
    /**
     * Receives resource.data only on success. Otherwise the earlier value stays.
     */
    public final MutableLiveData<ForecastsDailyModel> forecastLiveData;
    /**
     * Set to 1 by loadData, 2 after a successful Resource, 3 after an unsuccessful one, and 4 by
     * the error body.
     */
    public final MutableLiveData<Integer> loadState;


    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.DailyViewModel$loadData$1", f = "DailyViewModel.kt", l = {33}, m = "invokeSuspend")
    public final class LoadDailyDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
        // Resume point of the state machine: 0 on first entry, 1 after a suspended
        // getDailyForecast call completes.
        int label;
        // Day index fixed at construction. create passes it to the copy that actually runs.
        private final int dayIndex;

        public Object invokeSuspend(Object result) {
            // Sentinel value. A suspending call that returns it has suspended, and returning it
            // from here tells the caller this body will be resumed later.
            Object a = CoroutineSingletons.COROUTINE_SUSPENDED;

            switch (this.label) {
                case 0:
                    // On first entry result is Unit; throwOnFailure only rethrows if a failure
                    // result was passed in.
                    ResultKt.throwOnFailure(result);

                    WeatherApiService api = repository;
                    int dayIndex2 = dayIndex;
                    LocationObject loc = location;
                    // A missing location aborts before any request is made.
                    if (loc == null) {
                        Preconditions.throwUninitialized(Preconditions.decode(""));
                        throw null;
                    }
                    String stringState = loc.state;
                    // The label is set before the call so that a resume enters case 1.
                    this.label = 1;
                    result = api.getDailyForecast(dayIndex2, stringState, false, true, this);
                    if (result == a) {
                        return a;
                    }
                    break;
                case 1:
                    // Resumed: result holds either the forecast call's value or a failure, which
                    // is rethrown here.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any other label means the body was entered in a state it never sets.
                    throw new IllegalStateException(Preconditions.decode(""));
            }
            // Both paths reach this point with result holding the Resource returned by
            // getDailyForecast.
            Resource resource = (Resource) result;
            if (isSuccess(resource)) {
                ((MutableLiveData) DailyViewModel.this.forecastLiveData).setValue(resource.data);
                // LiveData.setValue must be called on the main thread, so this body relies on
                // being resumed there.
                DailyViewModel.this.loadState.setValue(2);
            } else {
                DailyViewModel.this.loadState.setValue(3);
            }
            return Unit.INSTANCE;
        }

        // Arity 1 matches Function1: the only argument is the completion continuation.
        LoadDailyDataCoroutine(int dayIndex, Continuation<? super LoadDailyDataCoroutine> continuation2) {
            super(1, (Continuation) continuation2);
            this.dayIndex = dayIndex;
        }

        // Builds a fresh copy so every start begins at label 0 with the same day index.
        public final Continuation create(Continuation completion) {
            return (Continuation) new LoadDailyDataCoroutine(dayIndex, completion);
        }

        // obj is the completion continuation. The new copy starts immediately with Unit as its
        // first result.
        public final Object invoke(Object obj) {
            LoadDailyDataCoroutine loadDailyDataCoroutine = (LoadDailyDataCoroutine) create((Continuation) obj);
            Unit unit = Unit.INSTANCE;
            return loadDailyDataCoroutine.invokeSuspend(unit);
        }
    }

    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.DailyViewModel$loadData$2", f = "DailyViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadDailyErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // Throwable passed as the first argument to invoke; create stores it here.
        Object error;

        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Throwable th = (Throwable) error;
            // The only place that sets loadState to 4.
            DailyViewModel.this.loadState.setValue(4);
            th.printStackTrace();
            return Unit.INSTANCE;
        }

        // obj is the throwable, which invoke casts before calling this method.
        public final Continuation create(Object obj, Continuation continuation2) {
            LoadDailyErrorCoroutine loadDailyErrorCoroutine = new LoadDailyErrorCoroutine(continuation2);
            loadDailyErrorCoroutine.error = obj;
            return (Continuation) loadDailyErrorCoroutine;
        }

        // Builds a new copy holding the throwable and runs it at once, so this instance's error
        // field is never used itself.
        public final Object invoke(Object obj, Object obj2) {
            LoadDailyErrorCoroutine loadDailyErrorCoroutine = (LoadDailyErrorCoroutine) create((Throwable) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            return loadDailyErrorCoroutine.invokeSuspend(unit);
        }

        LoadDailyErrorCoroutine(Continuation<? super LoadDailyErrorCoroutine> continuation2) {
            // Arity 2: the throwable and the completion continuation.
            super(2, (Continuation) continuation2);
        }
    }

    public DailyViewModel(WeatherApiService repository) {
        super();

        // Rejects a null repository before storing it.
        Preconditions.checkNotNull(repository, Preconditions.decode(""));
        this.repository = repository;
        loadState = new MutableLiveData<>();
        forecastLiveData = new MutableLiveData<>();
    }

    public final void loadData(int dayIndex) {
        loadState.setValue(1);
        // The instances passed here get null completions. Each invoke builds the copy that
        // actually runs through create.
        launch(new LoadDailyDataCoroutine(dayIndex, null), new LoadDailyErrorCoroutine(null));
    }
}
