/*
 * Sets up one forecast run inside the scope it is given: it creates four empty holders and one
 * AllDataReadyCallback that watches them, then starts four async fetches in that scope, each
 * writing one holder and calling the callback. invokeSuspend does not wait for the fetches; the
 * enclosing withTimeoutOrNull scope does, so the time limit covers all four. Holders are fresh per
 * run, so values from an earlier run never count toward a later one.
 */
package app.weather.daily;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.ResultKt;

// Starts the four fetches in parallel; each one reports to the shared callback
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.w.daily.DailyWorker$requestWeatherData$1$1$1", f = "DailyWorker.kt", l = {}, m = "invokeSuspend")
public final class ForecastFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set in create to the scope the builder supplies; an instance made directly by the
    // constructor has null here.
    public Object scope;
    public final DailyWeatherWorker worker;
    public final String key;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Ref.ObjectRef<CurrentConditionsModel> currentConditionsHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<List<ForecastsHourlyModel>> hourlyForecastsHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<ForecastsDailyModel> dailyForecastsHolder = new Ref.ObjectRef<>();
        Ref.ObjectRef<GeoPositionModel> geoPositionHolder = new Ref.ObjectRef<>();
        // One callback instance is shared by all four tasks, so whichever task completes the set
        // triggers the launch.
        AllDataReadyCallback allDataReady =
                new AllDataReadyCallback
                        (
                                currentConditionsHolder,
                                hourlyForecastsHolder,
                                dailyForecastsHolder,
                                geoPositionHolder
                                );
        // Start order does not fix finish order; each task runs as soon as the scope's dispatcher
        // allows, and the callback copes with any order.
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                          new FetchGeoPositionTask
                                  (worker, key, geoPositionHolder,
                                   allDataReady, null)
                                 );
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                          new FetchCurrentConditionsTask
                                  (worker, key, currentConditionsHolder,
                                   allDataReady, null)
                                 );
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                          new FetchHourlyForecastTask
                                  (worker, key, hourlyForecastsHolder,
                                   allDataReady, null)
                                 );
        // Only the last Deferred is returned and the other three are dropped; none of their
        // results are read, since values travel through the holders instead.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                 new FetchDailyForecastTask
                                         (worker, key, dailyForecastsHolder,
                                          allDataReady, null)
                                        );
    }

    public ForecastFetchCoroutine(DailyWeatherWorker worker, String key, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ForecastFetchCoroutine instance = new
                ForecastFetchCoroutine(worker, key, completion);
        // The builder's scope is kept so that invokeSuspend can start the children inside it,
        // which is what lets the timeout wait for them and cancel them.
        instance.scope = value;
        return (Continuation) instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ForecastFetchCoroutine instance = (ForecastFetchCoroutine)
                                                  create(
                (CoroutineScope) p1,
                (Continuation) p2
                                                        );
        // Going through create is required, since that is where scope gets set.
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}
