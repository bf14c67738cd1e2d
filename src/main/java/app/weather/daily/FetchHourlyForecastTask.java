/*
 * Fills the hourly-list holder for one forecast run by calling getHourlyForecastByCount with 24
 * and the location key. A suspended call resumes through label 1 with the value in result. Only a
 * Resource with status 0 and non-null data is kept: its data goes into hourlyForecastsHolder and
 * allDataReady is then called. Any other outcome leaves the holder null and the run's briefing
 * unopened.
 */
package app.weather.daily;

import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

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

import java.util.List;

import app.weather2.Resource;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyWorker$requestWeatherData$1$1$1$3", f = "DailyWorker.kt", l = {92}, m = "invokeSuspend")
public final class FetchHourlyForecastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DailyWeatherWorker worker;
    public final String key;
    public final Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder;
    public final Function0<Unit> allDataReady;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resource;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The repository call receives this coroutine as its continuation, so its value
                // arrives either as the return value here or later as result in case 1.
                Object forecastsHourlyModels =
                        worker.weatherRepository.
                                getHourlyForecastByCount(24,
                                                         key, false, true,
                                                         this);
                if (forecastsHourlyModels == suspended) return suspended;
                resource = forecastsHourlyModels;
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                resource = result;
                break;

            default:
                throw new IllegalStateException(Preconditions.message(""));
        }
        Ref.ObjectRef receiver = hourlyForecastsHolder;
        Function0 allDataReady = this.allDataReady;
        Resource resource1 = (Resource) resource;
        Preconditions.checkNotNullValue(resource1, Preconditions.message(""));
        boolean bool;
        if (resource1.status != 0 || resource1.data == null) {
            bool = false;
        } else {
            bool = true;
        }
        if (bool) {
            // DailyBriefingLauncher later copies the stored list into an ArrayList, so any List
            // type returned here works.
            receiver.element = resource1.data;
            // The four fetches run concurrently, so this may be the first or the last of the four
            // calls to the callback; only a call that finds every holder set launches the
            // briefing.
            allDataReady.invoke();
        }
        return Unit.INSTANCE;
    }

    public FetchHourlyForecastTask(DailyWeatherWorker worker, String key, Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder, Function0<Unit> allDataReady, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.key = key;
        this.hourlyForecastsHolder = hourlyForecastsHolder;
        this.allDataReady = allDataReady;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) new FetchHourlyForecastTask(worker, key, hourlyForecastsHolder, allDataReady, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance from create runs invokeSuspend from label 0, so each invoke issues its
        // own request.
        FetchHourlyForecastTask instance = (FetchHourlyForecastTask) create((CoroutineScope) p1, (Continuation) p2);
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}
