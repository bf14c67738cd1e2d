/*
 * Loads a given number of hourly forecasts for the selected location and publishes them through
 * LiveData. loadData posts the loading status, then hands two local coroutine classes to launch.
 * One fetches the list and publishes it with a success or unsuccessful status; the other marks an
 * exception as a failure. location is shared state that must be set before a load runs, since the
 * fetch reads its key.
 */
package app.viewmodel;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import kotlin.ResultKt;
import checks.Preconditions;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class HourlyViewModel extends BaseViewModel {

    /**
     * Read when the coroutine runs, not when loadData is called, so a change made in between
     * decides which location loads.
     */
    public LocationObject location;
    public final WeatherApiService repository;

    /**
     * Carries the status codes posted by loadData and its coroutines.
     */
    public final MutableLiveData<Integer> loadStatus;
    public final MutableLiveData<List<ForecastsHourlyModel>> hourlyForecasts;

    /**
     * Both LiveData start empty, so observers see nothing until the first post.
     */
    public HourlyViewModel(WeatherApiService repository) {
        this.repository = repository;
        this.loadStatus = new MutableLiveData<>();
        this.hourlyForecasts = new MutableLiveData<>();
    }

    /**
     * count is passed unchanged to the hourly request.
     */
    public final void loadData(final int count) {
        // Status values: 1 loading, 2 loaded, 3 unsuccessful result, 4 failed with an exception
        loadStatus.postValue(1);
        // Captures count and the enclosing view model, and resumes at state 1 after the request.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.HourlyViewModel$loadData$1", f = "HourlyViewModel.kt", l = {33}, m = "invokeSuspend")
        final class HourlyLoadCoroutine extends SuspendLambda implements Function1<Object, Object> {
            public int state;

            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than 0 or 1 throws IllegalStateException.
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        WeatherApiService repository = HourlyViewModel.this.repository;
                        int i = count;
                        LocationObject locationObject = HourlyViewModel.this.location;
                        Preconditions.checkNotNull(locationObject);
                        String str = locationObject.key;
                        // Set before the call so that a suspended request resumes in case 1.
                        this.state = 1;
                        result = repository.getHourlyForecastByCount(i, str, false, true, this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(Preconditions.text(""));
                }
                Resource resource = (Resource) result;
                // isSuccess decides between publishing the data and posting status 3.
                if (HourlyViewModel.this.isSuccess(resource)) {
                    MutableLiveData<List<ForecastsHourlyModel>> t = HourlyViewModel.this.hourlyForecasts;
                    // The list is posted ahead of status 2.
                    Object data = resource.data;
                    Preconditions.checkNotNull(data);
                    ((MutableLiveData) t).postValue(data);
                    HourlyViewModel.this.loadStatus.postValue(2);
                } else {
                    HourlyViewModel.this.loadStatus.postValue(3);
                }
                return Unit.INSTANCE;
            }

            HourlyLoadCoroutine(Continuation<? super HourlyLoadCoroutine> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new HourlyLoadCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj) {
                // Starts the fresh copy with Unit as its initial result.
                return ((HourlyLoadCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Receives the thrown error through create and maps any exception from the load to status
        // 4.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.HourlyViewModel$loadData$2", f = "HourlyViewModel.kt", l = {}, m = "invokeSuspend")
        final class HourlyErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

            // The Throwable passed to create.
            public Object error;

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Throwable e = (Throwable) this.error;
                HourlyViewModel.this.loadStatus.postValue(4);
                e.printStackTrace();
                return Unit.INSTANCE;
            }

            HourlyErrorHandler(Continuation<? super HourlyErrorHandler> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object error, Continuation<?> completion) {
                // A new instance for each error keeps errors separate.
                HourlyErrorHandler b1 = new HourlyErrorHandler((Continuation) completion);
                b1.error = error;
                return (Continuation<Unit>) (Continuation) b1;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // The first argument is cast to Throwable, and the new copy starts with Unit.
                return ((HourlyErrorHandler) (Object) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Invoking either one runs a fresh copy made by create, so these instances act as
        // templates.
        launch(new HourlyLoadCoroutine(null), new HourlyErrorHandler(null));
    }

}
