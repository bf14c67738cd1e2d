/*
 * Requests a daily forecast for a location key through the worker's repository and, when the
 * worker accepts the Resource as a success, puts its data into a shared holder and then calls a
 * callback. It is the daily member of four sibling fetchers launched together, each with its own
 * holder and the same callback. As a compiled suspend lambda, invokeSuspend makes the call in
 * state 0, returns the suspension marker if the call suspends, and continues in state 1 with the
 * delivered result. Failed results leave the holder untouched.
 */
package com.jaldafen.channel.forecast.live.weather.w;

import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import com.jaldafen.channel.forecast.live.weather.base.BaseWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import app.weather.repository.WeatherApiService;

import checks.Preconditions;

import app.weather2.Resource;

@DebugMetadata(
        c = "com.jaldafen.channel.forecast.live.weather.w.WorkDataWork$requestWeatherData$3$3",
        f = "WorkDataWork.kt",
        l = {318},
        m = "invokeSuspend"
)
public final class DailyForecastFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written only when the result is a success; the shared callback reads it to decide whether
    // every result is in.
    public final Ref.ObjectRef<ForecastsDailyModel> holder;
    public final String locationKey;
    public final Function0<Unit> onFetched;
    public final WorkDataWork work;

    // 0 means the request has not been made, 1 means a result is being delivered.
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:

                ResultKt.throwOnFailure(obj);
                WeatherApiService repository = this.work.weatherRepository;
                // Recorded first so a later resumption takes case 1 and does not repeat the
                // request.
                this.label = 1;
                // Passes 10 as the first argument, then the key and two false flags.
                obj = repository.getDailyForecast(10, this.locationKey, false, false, this);
                if (obj == suspended) return suspended;
                break;
            case 1:

                // A failure delivered on resumption is rethrown here and propagates to the
                // launching scope.
                ResultKt.throwOnFailure(obj);
                break;

            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }

        BaseWorker worker = this.work;
        Resource resource = (Resource) obj;
        // Only a success fills the holder and notifies; otherwise nothing visible happens and the
        // request stays incomplete.
        if (worker.isSuccess(resource)) {
            this.holder.element = (ForecastsDailyModel) resource.data;

            this.onFetched.invoke();
        }


        return Unit.INSTANCE;
    }

    public DailyForecastFetcher(WorkDataWork workDataWork, String str, Ref.ObjectRef<ForecastsDailyModel> valueHolder, Function0<Unit> function0, Continuation<? super DailyForecastFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.work = workDataWork;
        this.locationKey = str;
        this.holder = valueHolder;
        this.onFetched = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh copy with the same worker, key, holder and callback, bound to the builder's
        // continuation.
        return (Continuation<Unit>) (Continuation) new DailyForecastFetcher(this.work, this.locationKey, this.holder, this.onFetched, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the bound copy and runs it from state 0.
        return ((DailyForecastFetcher) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
