/*
 * Fetches the daily forecast for one run: invokeSuspend calls getDailyForecast with 10 and the
 * location key, and resumes in case 1 if the call suspends. A Resource with status 0 and non-null
 * data has its data stored in the daily holder, after which allDataReady is called. Anything else
 * leaves the holder null, which keeps AllDataReadyCallback from launching the briefing for that
 * run.
 */
package app.weather.daily;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import app.weather2.Resource;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyWorker$requestWeatherData$1$1$1$4", f = "DailyWorker.kt", l = {107}, m = "invokeSuspend")
public final class FetchDailyForecastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DailyWeatherWorker worker;
    public final String key;
    public final Ref.ObjectRef<ForecastsDailyModel> dailyForecastsHolder;
    public final Function0<Unit> allDataReady;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resource;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing label before the call makes a resumed invocation skip the request and
                // take the value from result.
                label = 1;
                Object forecastsDailyModel =
                        worker.weatherRepository.
                                getDailyForecast(10,
                                                 key, false, true, this);
                if (forecastsDailyModel == suspended) return suspended;
                resource = forecastsDailyModel;
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                resource = result;
                break;

            default:
                throw new IllegalStateException(Preconditions.message(""));
        }
        Ref.ObjectRef receiver = dailyForecastsHolder;
        Function0 allDataReady = this.allDataReady;
        Resource resource1 = (Resource) resource;
        Preconditions.checkNotNullValue(resource1, Preconditions.message(""));
        boolean bool;
        // Either condition alone fails the check: status 1 with data present, or status 0 with
        // null data, both leave the holder unset and skip the callback.
        if (resource1.status != 0 || resource1.data == null) {
            bool = false;
        } else {
            bool = true;
        }
        if (bool) {
            receiver.element = resource1.data;
            // The callback runs on this fetch's coroutine; when it finds all four holders set, it
            // hands the launch to the main dispatcher itself.
            allDataReady.invoke();
        }
        return Unit.INSTANCE;
    }

    public FetchDailyForecastTask(DailyWeatherWorker worker, String key, Ref.ObjectRef<ForecastsDailyModel> dailyForecastsHolder, Function0<Unit> allDataReady, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.key = key;
        this.dailyForecastsHolder = dailyForecastsHolder;
        this.allDataReady = allDataReady;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes the same holder and callback, so every instance made by create writes to the
        // run's shared state.
        return (Continuation) new FetchDailyForecastTask(
                worker, key, dailyForecastsHolder, allDataReady, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FetchDailyForecastTask instance = (FetchDailyForecastTask) create((CoroutineScope) p1, (Continuation) p2);
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}
